// Renamed library piece (androidx.webkit JavaScriptReplyProxyImpl): posts through the boundary interface.
package app.webview;

import androidx.webkit.JavaScriptReplyProxy;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyImpl extends JavaScriptReplyProxy {
    public JsReplyProxyBoundaryInterface boundary;

    @Override
    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
