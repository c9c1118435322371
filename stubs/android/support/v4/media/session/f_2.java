// Renamed library piece (R8 outline class: a cast stub for removed listener types).
package android.support.v4.media.session;

public final class f_2 {
    private f_2() {}

    // The listener type was removed by R8; every call is followed by `throw null`.
    public static void A(Object o) {}
}
