package velmeto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.info.d_2;

/**
 * Carries an error code, domain, message, an optional nested cause and an optional binder, and
 * converts itself to two result types. Both converters flatten the cause to one level, keeping
 * only its code, domain and message and dropping any deeper cause or binder it holds.
 * writeToParcel stores the five fields under ids 1 to 5. The cause and binder fields are not
 * final.
 */
public final class ResponseInfoParcel extends o5.a_2 {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new android.support.v4.media.a_2(29);
    public final int errorCode;
    public final String domain;
    public final String message;
    public ResponseInfoParcel cause;
    public IBinder binder;

    public ResponseInfoParcel(int errorCode, String domain, String message, ResponseInfoParcel cause, IBinder iBinder) {
        this.errorCode = errorCode;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
        this.binder = iBinder;
    }

    public final k2.b_2 toAdapterResponseInfo() {
        k2.b_2 causeError;
        ResponseInfoParcel resInfoParcel = this.cause;
        if (resInfoParcel == null) {
            causeError = null;
        } else {
            // The cause uses the three-argument k2.b_2 constructor in domain, message, code order,
            // while the outer value passes the code first and adds the cause.
            causeError = new k2.b_2(resInfoParcel.domain, resInfoParcel.message, resInfoParcel.errorCode);
        }
        return new k2.b_2(errorCode, domain, message, causeError);
    }

    public final d4.l_2 toResponseInfo() {
        k2.b_2 causeError;
        ResponseInfoParcel resInfoParcel = this.cause;
        d4.q_2 responseInfoWrapper = null;
        if (resInfoParcel == null) {
            causeError = null;
        } else {
            String message = resInfoParcel.message;
            int errorCode = resInfoParcel.errorCode;
            String domain = resInfoParcel.domain;
            causeError = new k2.b_2(domain, message, errorCode);
        }
        int errorCode2 = this.errorCode;
        String domain2 = this.domain;
        String message2 = this.message;
        IBinder iBinder = this.binder;
        ResponseInfo remoteInfo = null;
        // A null binder leaves the wrapper null. Otherwise the in-process ResponseInfo is used
        // when present, else a ResponseInfoProxy over the binder, and the result is wrapped in
        // d4.q_2.
        if (iBinder == null) {
            remoteInfo = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (localInterface instanceof ResponseInfo) {
                remoteInfo = (ResponseInfo) localInterface;
            } else {
                remoteInfo = new ResponseInfoProxy(iBinder);
            }
        }
        if (remoteInfo != null) {
            responseInfoWrapper = new d4.q_2(remoteInfo);
        }
        return new d4.l_2(errorCode2, domain2, message2, causeError, responseInfoWrapper);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int position = d_2.b0(parcel, 20293);
        d_2.f0(parcel, 1, 4);
        parcel.writeInt(this.errorCode);
        d_2.V(parcel, 2, this.domain);
        d_2.V(parcel, 3, this.message);
        // The cause is nested as a parcelable under id 4 and may be null; the binder goes under id
        // 5.
        d_2.U(parcel, 4, this.cause, flags);
        d_2.R(parcel, 5, this.binder);
        d_2.e0(parcel, position);
    }
}
