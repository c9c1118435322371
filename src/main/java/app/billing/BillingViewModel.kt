/*
 * Tracks whether the in-app product named by premium_sku_id has been bought, and runs the Play
 * Billing purchase flow for it. Construction builds a BillingClient whose listener passes each
 * returned purchase to handlePurchase, then connects and queries the product's details once setup
 * succeeds. handlePurchase saves the result under the "ads_removed" preference, acknowledges a new
 * purchase and publishes the state through adsRemoved, which is seeded from that same preference.
 * launchPurchaseFlow only opens the purchase screen and turns its response code into a message;
 * the purchase outcome arrives later through the listener.
 */
package app.billing

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.itsasoftware.tvs.R

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Seeded from the stored flag, so observers see the last known state before the billing
     * service answers; it is false when nothing was stored yet.
     */
    @JvmField val adsRemoved = MutableLiveData<Boolean>(PreferenceManager.getDefaultSharedPreferences(application).getBoolean("ads_removed", false))

    val purchaseEvents = MutableLiveData<Purchase?>()

    private val billingClient: BillingClient
    private val premiumSkuId: String

    init {
        application.let {
            // On OK, each non-null purchase in the list goes to handlePurchase, and a null list
            // changes nothing; a cancel or any other code only shows a toast, so the stored flag
            // is left as it was.
            val purchaseUpdatedListener = PurchasesUpdatedListener { result: BillingResult, purchases: MutableList<Purchase>? ->
                val handlePurchase = { purchase: Purchase? ->
                    if (purchase != null) {
                        handlePurchase(purchase)
                    }
                }
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases != null) {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
            } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(getApplication(), "Transaction cancelled", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(getApplication(), "Transaction error", Toast.LENGTH_LONG).show()
                // The purchases list is logged only for error codes, since OK results are handled
                // and cancels carry nothing useful here.
                Log.d("in_app_purchases","Purchases: ${purchases}")
            }
            }
            // Get a reference to the BillingClient instance.
            billingClient = BillingClient.newBuilder(application)
                .setListener(purchaseUpdatedListener)
                .enablePendingPurchases()
                .build()
            // This resource is the only product ID that is queried or bought, both at setup and in
            // launchPurchaseFlow.
            premiumSkuId = application.resources.getString(R.string.premium_sku_id)
            // Connect to the billing service.
            billingClient.startConnection(object : BillingClientStateListener {
                // Product details are queried only after a successful setup, and the result is
                // only logged, not kept.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d("in_app_purchases", "Setup done: ${billingResult.responseCode}")
                    if (billingResult.responseCode ==  BillingResponseCode.OK) {
                        val skuList: ArrayList<String> = ArrayList<String>()
                        skuList.add(premiumSkuId)
                        val params = SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType(BillingClient.SkuType.INAPP)
                        if (params != null) {
                            // runBlocking holds the calling thread until the launched child
                            // completes, while the query itself runs on Dispatchers.IO.
                            runBlocking {
                                launch {
                                    val skuDetailsResult =
                                        withContext(Dispatchers.IO) {
                                            billingClient.querySkuDetails(params.build())
                                        }
                                    Log.d(
                                        "in_app_purchases",
                                        "Query completed: ${skuDetailsResult.billingResult.debugMessage}"
                                    )
                                }
                            }
                        }
                    }
                }

                // A disconnect is only logged; later calls keep using the same client instance.
                override fun onBillingServiceDisconnected() {
                    Log.d("in_app_purchases", "Billing client connection terminated")
                }
            })
        }
    }

    private fun handlePurchase(purchase: Purchase) {

        // Only PURCHASED counts, so a PENDING purchase gives false and overwrites a stored true
        // with false.
        val adsRemovedState = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        // commit writes the preference synchronously, so the flag is on disk before the
        // acknowledge request is sent.
        PreferenceManager.getDefaultSharedPreferences(getApplication()).edit().putBoolean("ads_removed", adsRemovedState).commit()
        // Grant entitlement to the user.

// Acknowledge the purchase if it hasn't already been acknowledged.
        if (adsRemovedState && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result: BillingResult -> }
        }
        // The value setter of MutableLiveData must be called on the main thread.
        adsRemoved.value = adsRemovedState

    }

    /**
     * Builds INAPP parameters for the single product ID and runs the suspending query on
     * Dispatchers.IO.
     */
    suspend fun querySkuDetails(): SkuDetailsResult {

        // Query the premium SKU details on the IO dispatcher
        val skuList = ArrayList<String>()
        skuList.add(premiumSkuId)

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()
        return withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params)
        }
    }

    /**
     * Returns an empty string when the billing screen was launched, and a localized message
     * otherwise; no_play_store is returned when the first query finds no details.
     */
    suspend fun launchPurchaseFlow(activity: FragmentActivity): String {
        val skuDetailsResult = querySkuDetails()
        if (skuDetailsResult.skuDetailsList.isNullOrEmpty()) {
            return activity.getString(R.string.no_play_store)
        }
        // The details passed to the flow come from a second query, of which the first entry is
        // taken.
        return billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder()
                .setSkuDetails(querySkuDetails().skuDetailsList?.get(0)!!)
                .build()
        ).let {
            // For example, ITEM_ALREADY_OWNED maps to the already_owned text, and any code not
            // listed here maps to failed_to_launch.
            when (it.responseCode) {
                BillingResponseCode.DEVELOPER_ERROR -> activity.getString(R.string.feature_not_supported)
                BillingResponseCode.SERVICE_DISCONNECTED -> activity.getString(R.string.service_disconnected)
                BillingResponseCode.OK -> ""
                BillingResponseCode.ITEM_ALREADY_OWNED -> activity.getString(R.string.already_owned)
                else -> activity.getString(R.string.failed_to_launch)
            }
        }

    }

}
