// Renamed library piece (kotlin.jvm.internal.Intrinsics, R8 name): hands on to the real class.
package h8;

import kotlin.jvm.internal.Intrinsics;

public final class g1_2 {
    private g1_2() {}

    public static boolean b(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void j(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
