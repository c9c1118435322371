/*
 * Gives static access to WebView and TracingController platform calls; most methods pass their
 * arguments through and return the platform result unchanged.
 */
package app.webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import stubs.Unreachable;

import androidx.webkit.TracingConfig;

public abstract class WebViewApi {

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    /**
     * The platform accepts this only before any WebView is created in the process.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    /**
     * Returns the process-wide default tracing controller.
     */
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void startTracing(TracingController tracingController, TracingConfig config) {
        // Starting a trace is stubbed out in this build.
        Unreachable.fail();
        throw null;
    }

    /**
     * Writes the trace data to out on the given executor; the result is false when tracing was not
     * running.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream out, Executor executor) {
        return tracingController.stop(out, executor);
    }
}
