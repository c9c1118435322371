// Renamed GMA SDK piece (ad utilities; parseUri turns a click/overlay URI into its parameter map).
package adutil;

import android.net.Uri;

import java.util.HashMap;

public final class AdUtils {
    public static Object parseUri(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
