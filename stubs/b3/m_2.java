// Renamed library piece (Volley RequestQueue): holds the real queue.
package b3;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class m_2 {
    public final RequestQueue queue;

    public m_2(RequestQueue queue) { this.queue = queue; }

    public <T> Request<T> a(Request<T> request) { return queue.add(request); }
}
