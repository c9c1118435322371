// Renamed library piece (androidx.lifecycle lifecycleScope, also named scopes.LifecycleScopes; plus, under the same
// name, webkit WebViewGlueCommunicator.fetchGlueProviderFactoryImpl): hands on to the real code.
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public final class LifecycleScopes {
    private LifecycleScopes() {}

    public static LifecycleCoroutineScope of(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) { return of(owner); }

    public static InvocationHandler createProviderHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
