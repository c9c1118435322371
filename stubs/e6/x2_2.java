// Renamed library piece (Firebase Analytics session manager host, R8 member names).
package e6;

public class x2_2 {
    public Object a = new d1_2();
    public final s0_2 prefs = new s0_2();
    public final j0_2 logger = new j0_2();
    public final j3_2 events = new j3_2();

    public void o() {
    }

    public s0_2 m() {
        return prefs;
    }

    public Object j() {
        return new r5.b_2();
    }

    public j0_2 g() {
        return logger;
    }

    public j3_2 s() {
        return events;
    }

    public void z() {
    }

    public j3_2 p() {
        return events;
    }
}
