// Renamed library piece (androidx.webkit IncompatibleApkWebViewProviderFactory): hands on to the real class.
package app.webview;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;

public final class IncompatibleProviderFactory extends IncompatibleApkWebViewProviderFactory implements WebViewProviderFactory {
    @Override
    public String[] getSupportedFeatures() {
        return getWebViewFeatures();
    }
}
