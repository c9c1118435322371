// Renamed library piece (R8 enum unboxing helper): hashCode of an unboxed torrent state (MTorrent.state).
package u;

import com.google.android.gms.internal.ads.gp1;

public final class j_2 {
    public static int c(int state) {
        return gp1.z(state).hashCode();
    }
}
