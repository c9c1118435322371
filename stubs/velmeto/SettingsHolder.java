// Renamed GMA SDK piece (the ad flag store, read two ways): stand-in where every flag reads as its default.
package velmeto;

import com.google.android.gms.internal.ads.oh;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public static final SettingsHolder settings = instance;
    public final SettingsHolder flagReader = this;
    public final SettingsHolder values = this;

    public Object read(oh flag) {
        return flag.a;
    }

    public Object get(oh flag) {
        return flag.a;
    }
}
