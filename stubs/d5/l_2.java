// Renamed library piece (Cast RemoteMediaClient, R8 member names): the stand-in media client with its status getters.
package d5;

import com.google.android.gms.cast.MediaInfo;

import app.handler.q_2;
import app.handler.s_2;
import app.media.MediaClient;

public class l_2 extends MediaClient {
    public final Object a = new Object();
    public final h5.n_2 c = new h5.n_2();

    public boolean i() {
        return loaded != null;
    }

    public boolean k() {
        return liveStream;
    }

    public boolean D() {
        return c.f != null && c.f.U != null;
    }

    public boolean l() {
        return false;
    }

    public long c() {
        return 0L;
    }

    public long h() {
        MediaInfo info = e();
        return info == null ? 0L : info.v;
    }

    public q_2 d() {
        return null;
    }

    public MediaInfo e() {
        return loaded == null ? null : loaded.mediaInfo;
    }

    public s_2 f() {
        return c.f;
    }
}
