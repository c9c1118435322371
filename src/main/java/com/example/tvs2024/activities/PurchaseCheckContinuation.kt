/*
 * Runs the settings fragment's purchase flow as a launchable suspend block and shows any error
 * text returned by the view model as a long toast.
 */
package com.example.tvs2024.activities

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SettingsActivity.SettingsPreferenceFragment.launchPurchaseCheck(
    scope: CoroutineScope
) {
    val errorMsg = viewModel.launchPurchaseFlow(requireActivity())
    // An empty string means no error. Otherwise the toast is launched on the Main dispatcher, so
    // it is shown from the main thread whatever dispatcher this block runs on.
    if (errorMsg.isNotEmpty()) {
        scope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
        }
    }
}

// The launchable block SettingsPreferenceListener 4 starts.
class PurchaseCheckContinuation(private val fragment: SettingsActivity.SettingsPreferenceFragment, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchPurchaseCheck(scope)
}
