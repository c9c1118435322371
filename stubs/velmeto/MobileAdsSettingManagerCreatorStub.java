// Renamed GMA SDK piece (the client.IMobileAdsSettingManagerCreator binder proxy).
package velmeto;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fd;

public class MobileAdsSettingManagerCreatorStub extends fd {
    public MobileAdsSettingManagerCreatorStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
