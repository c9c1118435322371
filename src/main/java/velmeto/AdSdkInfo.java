package velmeto;

import android.os.IInterface;

import com.google.android.gms.internal.ads.lo;

/**
 * ILiteSdkInfo operations: one returns the lite SDK version and the other an adapter creator.
 */
public interface AdSdkInfo extends IInterface {
    LiteSdkVersion getLiteSdkVersion();

    lo getAdapterCreator();
}
