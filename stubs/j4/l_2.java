// Stand-in for the GMA SDK's internal singletons holder (renamed): c is its intent util.
package j4;

import app.runnable.m0_2;

public final class l_2 {
    public static final l_2 A = new l_2();
    public final m0_2 c = new m0_2();
}
