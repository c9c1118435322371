// Renamed library piece (Firebase Analytics event logger, R8 member names): root L, scheduler q(), logging L(...)/z(...).
package e6;

import android.os.Bundle;

public class j3_2 {
    public d1_2 L;

    public j3_2 q() {
        return this;
    }

    public void y(Runnable task) {
        task.run();
    }

    public void L(String origin, String name, Object value, long time) {
    }

    public void z(long time, Bundle params, String origin, String name) {
    }

    public void B() {
    }

    // Measurement-service calls of app.torrent.MTorrentQueryTask's default branch: consent (none granted), logger, ids.
    public static void t(Object component) { d1_2.e(component); }

    public p1_2 H(String appId) { return p1_2.c(100, null); }

    public j0_2 g() { return L != null ? L.I : new j0_2(); }

    public Ids e(m3_2 request) { return new Ids(); }

    public static class Ids {
        public String g() { return null; }
    }
}
