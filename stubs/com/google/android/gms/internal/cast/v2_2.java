// Renamed library piece (Cast internal feature usage analytics): records which features were used.
package com.google.android.gms.internal.cast;

import java.util.EnumSet;
import java.util.Set;

public class v2_2 {
    public static final Set<v1_2> used = EnumSet.noneOf(v1_2.class);
    public static final app.cast.CastLogger i = new app.cast.CastLogger("FeatureUsageAnalytics");
    public static final Object j = "cast";
    public final s1_2.Sink a = new s1_2.Sink();
    public android.content.SharedPreferences b;
    public String c;
    public final Set<v1_2> f = used;
    public final Set<v1_2> g = EnumSet.noneOf(v1_2.class);
    public long h;

    public static synchronized void a(v1_2 feature) {
        used.add(feature);
    }
}
