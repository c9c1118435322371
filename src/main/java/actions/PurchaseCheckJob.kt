package actions

import com.example.tvs2024.activities.ControlActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseCheckJob(private val scope: CoroutineScope, private val activity: ControlActivity) {
    suspend fun invokeSuspend() {
        val message = activity.myBillingHelper.launchPurchaseFlow(activity)
        // An empty message means there is no success to report.
        if (message.isNotEmpty()) {
            // Launched in the given scope on Main, not awaited here.
            scope.launch(Dispatchers.Main) {
                PurchaseSuccessJob(activity, message).invokeSuspend()
            }
        }
    }
}
