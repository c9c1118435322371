/*
 * Waits five seconds, then continues to the main URL step on the main thread with the given
 * message.
 */
package actions

import com.example.tvs2024.activities.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashRedirectJob(private val activity: MainActivity, private val message: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Thread.sleep blocks the current thread rather than suspending, so that thread is held
        // for the full wait.
        Thread.sleep(5000)
        withContext(Dispatchers.Main) { MainUrlCoroutine(activity, message, null).invokeSuspend(Unit) }
    }
}
