/*
 * Creates Handlers whose messages are marked asynchronous. From API 28 it calls the createAsync
 * factory; before that it uses a hidden constructor. It keeps one such wrapped Handler for the
 * main looper.
 */
package app.tasks

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    @Volatile private var choreographer: Choreographer? = null

    /**
     * Any failure during creation leaves handler null instead of failing the object's
     * initialization.
     */
    val handler: HandlerWrapper? = runCatching {
        HandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        val handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    val constructor =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType,
                        )
                    // The third argument marks the messages async; if the constructor is missing,
                    // an ordinary Handler is returned.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        return handler
    }
}
