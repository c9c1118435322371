// Renamed GMA SDK piece (the client.IOutOfContextTesterCreator binder proxy).
package velmeto;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fd;

public class OutOfContextTesterCreatorStub extends fd {
    public OutOfContextTesterCreatorStub(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
