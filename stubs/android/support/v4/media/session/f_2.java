// Renamed library piece (R8 outline class: string-concat helpers and a cast stub for removed listener types).
package android.support.v4.media.session;

public final class f_2 {
    private f_2() {}

    public static String u(String a, String b, String c) { return a + b + c; }

    public static String v(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }

    // The listener type was removed by R8; every call is followed by `throw null`.
    public static void A(Object o) {}
}
