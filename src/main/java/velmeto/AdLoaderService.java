package velmeto;

import android.os.IInterface;

/**
 * Operations of the ad loader binder interface, implemented by AdLoaderProxy and by AdLoaderStub
 * subclasses.
 */
public interface AdLoaderService extends IInterface {
    void requestAd(AdRequestParcel adRequestParcel);

    String getErrorMessage();

    String getResponseMessage();

    boolean isReady();

    void onAdResult(AdRequestParcel adRequestParcel, int code);
}
