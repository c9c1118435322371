// Renamed library piece (kotlinx.coroutines BuildersKt.launch, also named launcher.CoroutineLauncher and
// coroutines.CoroutineBuilders; plus, under the same name, webkit BoundaryInterfaceReflectionUtil.castToSuppLibClass).
// A block is a suspend CoroutineScope.() -> Unit (a Function2 in suspend form); mask bit 1 = default context.
package coroutines

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class, ClassNotFoundException::class, NoSuchMethodException::class)
    fun createProxy(iface: Class<*>, handler: InvocationHandler): Any =
        Proxy.newProxyInstance(CoroutineLauncher::class.java.classLoader, arrayOf(iface), handler)
}
