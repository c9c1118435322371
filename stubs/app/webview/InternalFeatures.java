// Renamed library piece (androidx.webkit WebViewFeatureInternal): the multi-process feature.
package app.webview;

public final class InternalFeatures {
    public static final WebViewFeature multiProcess = new WebViewFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", Integer.MAX_VALUE);
}
