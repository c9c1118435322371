// Renamed GMA SDK piece (the flag reader singleton, d.c.a(flag)): every flag reads as its default.
package velmeto;

import com.google.android.gms.internal.ads.oh;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final q_2 c = this;

    public Object a(oh flag) { return SettingsHolder.instance.get(flag); }
}
