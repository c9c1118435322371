// Renamed library piece (Firebase Analytics measurement root, R8 member names).
package e6;

public class d1_2 {
    public String b;
    public j0_2 I = new j0_2();

    public boolean f() {
        return false;
    }

    public static void e(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
