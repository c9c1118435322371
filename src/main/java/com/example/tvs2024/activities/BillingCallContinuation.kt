/*
 * Wraps the settings fragment's purchase-flow launch in a suspend block that takes a
 * CoroutineScope, so a coroutine builder can start it; any exception is printed and swallowed.
 */
package com.example.tvs2024.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsActivity.SettingsPreferenceFragment.launchBillingCall() {
    try {
        viewModel.launchPurchaseFlow(requireActivity())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// The launchable block SettingsPreferenceListener 5 starts.
class BillingCallContinuation(private val fragment: SettingsActivity.SettingsPreferenceFragment, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchBillingCall()
}
