/*
 * Builds the single WebView provider factory once, when the class loads: a handler from the glue
 * layer is cast to the boundary factory interface through reflection and wrapped in an adapter.
 */
package app.webview;

import adapters.ProviderFactoryAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewLoader {
  public static final WebViewProviderFactory providerFactory;
  static {
    WebViewProviderFactory factory;
    try {
      InvocationHandler handler = WebViewGlue.createProviderHandler();
      factory = new ProviderFactoryAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler));
    } catch (IllegalAccessException e) {
      // Reflection failures other than a missing class are rethrown unchecked, which fails class
      // initialization, so later uses of WebViewLoader throw as well.
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } catch (ClassNotFoundException e) {
      // No WebView glue layer available; fall back to the incompatible factory.
      factory = new IncompatibleProviderFactory();
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
    // Assigned once, from either the adapter or the incompatible fallback.
    providerFactory = factory;
  }
}
