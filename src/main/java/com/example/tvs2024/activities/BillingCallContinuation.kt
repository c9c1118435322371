package com.example.tvs2024.activities

suspend fun SettingsActivity.SettingsPreferenceFragment.launchBillingCall() {
    // Any message returned by the purchase flow is discarded, and exceptions are only logged.
    try {
        myBillingHelper.launchPurchaseFlow(requireActivity())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
