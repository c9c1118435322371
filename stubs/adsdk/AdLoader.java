// Renamed GMA SDK piece (an ad loader: its context and ad unit settings; also named ads.AdLoader, the search-ad loader of SubtitleTask's ad branch).
package adsdk;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.nb;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class AdLoader {
    public Context context;
    public Settings settings;
    public Future<?> adFuture;
    public nb adResult;
    public final Params params = new Params();
    public WebView webView;

    public String baseUrl() { return ""; }

    public static class Settings {
        public String adUnitId;
    }

    public static class Params {
        public String query, pubId, mappver;
        public final Map<String, String> extras = new HashMap<>();
    }
}
