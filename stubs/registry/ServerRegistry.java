// Renamed library piece (Volley RequestQueue, one per app): register is add. The queue's network is plain
// HttpURLConnection: Volley's own stacks (and Volley.newRequestQueue) also name the Apache HTTP classes, which
// SDK 28+ and the JVM under Robolectric lack.
package registry;

import android.content.Context;

import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ServerRegistry {
    private static ServerRegistry instance;
    public final RequestQueue queue;

    private ServerRegistry(Context context) {
        queue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")), new UrlNetwork());
        queue.start();
    }

    public static synchronized ServerRegistry getInstance(Context context) {
        if (instance == null) instance = new ServerRegistry(context);
        return instance;
    }

    public <T> Request<T> register(Request<T> request) { return queue.add(request); }

    static final class UrlNetwork implements Network {
        static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                c.setConnectTimeout(request.getTimeoutMs());
                c.setReadTimeout(request.getTimeoutMs());
                c.setRequestMethod(METHODS[Math.max(request.getMethod(), 0)]);
                for (Map.Entry<String, String> h : request.getHeaders().entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
                byte[] body = request.getBody();
                if (body != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = c.getOutputStream()) { out.write(body); }
                }
                int code = c.getResponseCode();
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                byte[] data = in == null ? new byte[0] : in.readAllBytes();
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
                    if (h.getKey() != null) for (String v : h.getValue()) headers.add(new Header(h.getKey(), v));
                }
                NetworkResponse response = new NetworkResponse(code, data, code == 304, 0, headers);
                if (code < 200 || code > 299) throw new ServerError(response);
                return response;
            } catch (IOException | com.android.volley.AuthFailureError e) {
                throw new NoConnectionError(e);
            }
        }
    }
}
