/*
 * Copies the provider's supported feature names into a set once, when the class is first loaded.
 */
package app.webview;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatures {
    public static final HashSet features = new HashSet(Arrays.asList(WebViewLoader.providerFactory.getSupportedFeatures()));
}
