/*
 * Parses the cookie request header into a name-to-value map and iterates over the cookie names.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Cookies implements Iterable<String> {

    public final HashMap<String, String> cookies = new HashMap<>();

    public final ArrayList<String> cookieList = new ArrayList<>();

    public Cookies(Map<String, String> headers) {
        // Expects the header map keyed by lower-case "cookie"; when there is no such entry the map
        // stays empty.
        String raw = headers.get("cookie");
        if (raw != null) {
            // Each token between semicolons is trimmed and kept only if splitting on "=" gives
            // exactly two parts, so "a=" or "a=b=c" is dropped, and a repeated name keeps its last
            // value.
            String[] tokens = raw.split(";");
            for (String token : tokens) {
                String trimmed = token.trim();
                String[] data = trimmed.split("=");
                if (data.length == 2) cookies.put(data[0], data[1]);
            }
        }
    }

    @Override
    public Iterator<String> iterator() {
        return cookies.keySet().iterator();
    }

    public final void processFirstCookie() {

        Iterator<String> cookies = cookieList.iterator();
        if (cookies.hasNext()) {
            android.support.v4.media.session.f_2.A(cookies.next());
            throw null;
        }
    }
}
