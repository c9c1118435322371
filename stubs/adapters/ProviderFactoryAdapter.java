// Renamed library piece (androidx.webkit WebViewProviderFactoryAdapter): hands on to the real class.
package adapters;

import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import app.webview.WebViewProviderFactory;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class ProviderFactoryAdapter extends WebViewProviderFactoryAdapter implements WebViewProviderFactory {
    public ProviderFactoryAdapter(WebViewProviderFactoryBoundaryInterface impl) {
        super(impl);
    }

    @Override
    public String[] getSupportedFeatures() {
        return getWebViewFeatures();
    }
}
