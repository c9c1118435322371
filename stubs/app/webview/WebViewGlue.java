// Renamed library piece (androidx.webkit WebViewGlueCommunicator's private glue-factory lookup): hands on to the WebView APK's glue class.
package app.webview;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public final class WebViewGlue {
    private WebViewGlue() {}

    public static InvocationHandler createProviderHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
