/*
 * Reports multi-process WebView support by requiring, in order, the base check, androidx support
 * for MULTI_PROCESS and the internal multi-process feature, then asking the provider's statics
 * whether multi-process mode is enabled.
 */
package app.webview;

public final class MultiProcessFeature extends WebViewFeature {

    public MultiProcessFeature(String publicFeatureName, String internalFeatureValue, int minimumSupportedSdk) {
        super(publicFeatureName, internalFeatureValue, minimumSupportedSdk);
    }

    @Override
    public boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }

        String feature = "MULTI_PROCESS";

        if (!androidx.webkit.WebViewFeature.isFeatureSupported(feature)) {
            return false;
        }
        // If androidx reports the feature but the internal check fails, this throws
        // UnsupportedOperationException instead of returning false.
        if (InternalFeatures.multiProcess.isSupported()) {
            return WebViewLoader.providerFactory.getStatics().isMultiProcessEnabled();
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }

}
