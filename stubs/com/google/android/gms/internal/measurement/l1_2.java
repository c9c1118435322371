// Renamed library piece (Firebase measurement SDK core): tag a, listeners e, remote service i; f() runs a task.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class l1_2 {
    public final String a = "FA";
    public final List<Object> e = new ArrayList<>();
    public Service i;

    public void f(Runnable task) {
        task.run();
    }

    public interface Service {
        void registerOnMeasurementEventListener(j1_2 listener) throws RemoteException;
    }
}
