// Renamed Play services piece (BaseStub of the binder stubs): hands each transaction to A4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class gd extends Binder implements IInterface {
    public gd(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean A4(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xffffff) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return A4(code, data, reply);
    }
}
