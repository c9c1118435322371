package com.example.tvs2024.activities

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SettingsActivity.SettingsPreferenceFragment.launchPurchaseCheck(
    scope: CoroutineScope
) {
    val errorMsg = myBillingHelper.launchPurchaseFlow(requireActivity())
    if (errorMsg.isNotEmpty()) {
        // The Toast is posted on Main because this suspend function may be running off the main
        // thread; an empty message means nothing to report.
        scope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
        }
    }
}
