/*
 * Starts the billing purchase flow and, when the helper returns a non-empty message, shows it
 * through a job launched on the main thread.
 */
package actions

import com.example.tvs2024.activities.ControlActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseCheckJob(private val activity: ControlActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    private lateinit var scope: CoroutineScope

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope must be stored before invokeSuspend runs. Calling invokeSuspend directly with
        // a non-empty message would read the uninitialized lateinit scope and throw.
        this.scope = scope
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        val message = activity.myBillingHelper.launchPurchaseFlow(activity)
        // An empty message means the purchase sheet opened; any other is an error text to show.
        if (message.isNotEmpty()) {
            scope.launch(Dispatchers.Main) {
                PurchaseSuccessJob(activity, message).invokeSuspend()
            }
        }
    }
}
