// Renamed Play services piece (BaseProxy of the binder proxies): writes the interface token and transacts.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class fd implements IInterface {
    public final IBinder a;
    public final String b;

    public fd(IBinder binder, String descriptor, int version) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel D1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public final void A4(Parcel data, int code) {
        p4(data, code).recycle();
    }

    public final void O3(Parcel data, int code) {
        A4(data, code);
    }

    public final Parcel p4(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
