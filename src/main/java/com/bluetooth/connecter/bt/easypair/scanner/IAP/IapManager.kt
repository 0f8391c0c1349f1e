/*
 * Wraps Google Play Billing for a single subscription product as one shared instance. Creating it
 * through getInstance stores the application context, builds the purchase and acknowledgement
 * listeners, and creates the billing client. The client at once connects and fills itmDST with one
 * display entry per subscription offer of productId. subscribeProduct later connects again, looks
 * up the product again and opens the purchase screen for the offer at planeIdx. Purchase results
 * come back through purchasesUpdatedListener into handlePurchase, which checks the signature and
 * acknowledges the purchase, setting isSuccess for callers to read.
 */
package com.bluetooth.connecter.bt.easypair.scanner.IAP

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import java.io.IOException
import java.util.concurrent.Executors

/**
 * The constructor is private, so instances come only from getInstance.
 */
class IapManager private constructor(context: Context) {
    /**
     * Null until initBillingClient runs at the end of init; every other method dereferences it
     * with !!, so they rely on construction having finished.
     */
    private var billingClient: BillingClient? = null
    private val context: Context
    /**
     * Period text shared by every loop iteration in show_list; each item takes the value it holds
     * once that offer's phases are processed, and a period matched by no case leaves the earlier
     * value in place.
     */
    var dur: String? = null
    /**
     * Set true when an acknowledgement is requested, when an acknowledgement returns OK, or on
     * ITEM_ALREADY_OWNED; nothing in this class sets it back to false.
     */
    var isSuccess = false
    /**
     * The only product both queries ask for, always as a subscription.
     */
    var productId = "bluetooth_plan1"
    /**
     * Index into subscriptionOfferDetails used by subscribeProduct; the default 1 selects the
     * second offer, and entries in itmDST carry the same offer index.
     */
    var planeIdx = 1
    /**
     * Replaced by a new empty list on each show_list call and filled later on a background thread,
     * so it can be empty or partly filled when read right after construction.
     */
    var itmDST = ArrayList<itemDS>()
    private val purchasesUpdatedListener: PurchasesUpdatedListener
    var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener
    private var isInitialized = false
    /**
     * Builds the client with pending purchases enabled and the shared purchase listener, then
     * starts the offer query; calling it again replaces the client.
     */
    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        show_list()
    }


    private fun show_list() {
        itmDST = ArrayList()
        // The product query runs inside the setup callback because the client has to be connected
        // before it can query.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A new single-thread executor is created on each setup callback and runs the
                // query away from the callback thread.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(productId)
                                    .setProductType(BillingClient.SkuType.SUBS)
                                    .build()
                            )
                        )
                        .build()
                    billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                        for (r in productDetailsList) {
                            for (i in r.subscriptionOfferDetails!!.indices) {
                                // Only the first offer (i == 0) starts with the product name;
                                // later offers start with null, and an offer with more than one
                                // phase replaces this with its offerId.
                                var value = if (i == 0) r.name else null
                                val fp = r.subscriptionOfferDetails!![i].pricingPhases.pricingPhaseList[0].formattedPrice
                                val ftr = r.subscriptionOfferDetails!![i].pricingPhases.pricingPhaseList[0].billingPeriod
                                val freeTrailRecurrence = r.subscriptionOfferDetails!![i].pricingPhases.pricingPhaseList[0].recurrenceMode
                                // billingPeriod is an ISO 8601 period: for "P3D", substring(1, 2)
                                // gives the count "3" and substring(2, 3) gives the unit "D", so
                                // only one count character is read.
                                var days = ftr.substring(1, 2)
                                val freeTrail1 = ftr.substring(2, 3)
                                val pricingPhasesSize = r.subscriptionOfferDetails?.get(i)?.pricingPhases?.pricingPhaseList?.size
                                // Finite recurring first phase: describe it by its period count and unit
                                if (freeTrailRecurrence == 2) {
                                    // With the example above, the unit "D" and count "3" give dur
                                    // = "For 3 Day".
                                    when (freeTrail1) {
                                        "D" -> dur = "For $days Day"
                                        "W" -> dur = "For $days Week"
                                        "M" -> dur = "For $days Month"
                                        "Y" -> dur = "For $days Year"
                                        else -> {
                                        }
                                    }
                                } else {
                                    // Otherwise the whole period string is matched; for example,
                                    // "P1M" gives "/Monthly", and periods not listed leave dur
                                    // unchanged.
                                    when (ftr) {
                                        "P1W" -> dur = "/Weekly"
                                        "P3W" -> dur = "Every /3 Week"
                                        "P1M" -> dur = "/Monthly"
                                        "P6M" -> dur = "/Every 6 Months"
                                        "P1Y" -> dur = "/Yearly"
                                        else -> {}
                                    }
                                }
                                // Starts the label from the first phase, for example "4.99
                                // /Monthly".
                                var itmname: String = "$fp $dur"
                                // Index 0 is skipped inside the loop because the first phase was
                                // handled above; only later phases add to the label.
                                for (k in 0 until r.subscriptionOfferDetails!![i]?.pricingPhases?.pricingPhaseList?.size!!) {
                                    if (k > 0) {
                                        val fp1 = r.subscriptionOfferDetails!![i].pricingPhases.pricingPhaseList[k].formattedPrice
                                        val ftr1 = r.subscriptionOfferDetails!![i].pricingPhases.pricingPhaseList[k].billingPeriod
                                        // Unlike the first phase, a period that matches no case
                                        // here sets dur to "", so for a multi-phase offer the
                                        // item's dur comes from its last phase.
                                        dur = when (ftr1) {
                                            "P1W" -> "/Weekly"
                                            "P3W" -> "Every /3 Week"
                                            "P1M" -> "/Monthly"
                                            "P6M" -> "/Every 6 Months"
                                            "P1Y" -> "/Yearly"
                                            else -> ""
                                        }

                                        // trimIndent drops the blank first and last lines and the
                                        // common indent, so this appends a newline and then fp1;
                                        // the later phase's period reaches the item only through
                                        // dur.
                                        itmname += "\n                                    \n                                    $fp1\n                                    ".trimIndent()

                                        value = r.subscriptionOfferDetails!![i].offerId
                                    }
                                }
                                // Built from the label, value (passed twice), the offer index i
                                // and the current dur.
                                val itemds = itemDS(value, itmname, value, i, dur)
                                // Added from the executor thread.
                                itmDST.add(itemds)
                            }
                        }
                    }
                }
            }

            // A lost connection is not retried here; the next subscribeProduct call opens a new
            // connection.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Opens a fresh connection on every call; activity must be non-null once a product comes back,
     * because of activity!!.
     */
    fun subscribeProduct(activity: Activity?) {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        ImmutableList.of(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.SkuType.SUBS)
                                .build()
                        )
                    )
                    .build()
                billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                    for (r in productDetailsList) {
                        // get(planeIdx) requires the product to have at least planeIdx + 1 offers;
                        // offerToken is null only when subscriptionOfferDetails is null.
                        val offerToken = r.subscriptionOfferDetails?.get(planeIdx)?.offerToken
                        // When offerToken is null, the list holds a single null element.
                        val productDetailsParamsList = listOf(
                            offerToken?.let {
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(r)
                                    .setOfferToken(it)
                                    .build()
                            }
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        // The query names only productId, so this normally launches one purchase
                        // flow.
                        billingClient!!.launchBillingFlow(activity!!, billingFlowParams)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Passes the literal string embedded here, the signed purchase JSON and its signature to
     * Security.verifyPurchase; an IOException from that call counts as invalid.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmMKiE0C28kjR2y7yJP5QIr+zB3yynzW8eV9QY6hcODeYP5YVAWkLx8WpCSLv/XNVuuSzVrYQdX4F9hAfhhIW5HEH4Teg+bX6y2cvx+2ud4rxDta+IJzvmC9IV6h7S+guruaWE5XunWFGw7mfTtCYJBRwQttKK5Edy6GB5mf7WRWnoYbNaHPBOHc1bKD9gxraLjQtHENGj0HsaKMwdS0weOaUS7reLgZ3IktxOrTY21BBLRoGvEfjL1GSuT+dxugroi5x1FACUCcBZVkN8HNQtXwXiE8xfWCdSN/klrwxaCyETImYEKg/tZ503iR9g5G8eUDhtYV/JlUxqRy7DPztgQIDAQAB",
                signedData,
                signature
            )
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Requests consumption first, whatever the purchase state; the consume callback only reads the
     * response code and acts on nothing.
     */
    fun handlePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val consumeListener =
            ConsumeResponseListener { billingResult, purchaseToken -> val responseCode = billingResult.responseCode }
        billingClient!!.consumeAsync(consumeParams, consumeListener)
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val originalJson = purchase.originalJson
            val signature = purchase.signature
            // On a failed check, a toast is shown and the method returns without acknowledging, so
            // isSuccess stays unchanged.
            if (!verifyValidSignature(originalJson, signature)) {
                Toast.makeText(context, "Error: Invalid Purchase", Toast.LENGTH_SHORT).show()
                return
            }
            // Acknowledges only once per purchase; isSuccess is set as soon as the request is
            // sent, before acknowledgePurchaseResponseListener reports its result.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient!!.acknowledgePurchase(params, acknowledgePurchaseResponseListener)
                isSuccess = true
            } else {
                // A purchased and already acknowledged purchase only shows this message.
                Toast.makeText(context, "Already_Subscribed", Toast.LENGTH_SHORT).show()
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // A pending purchase is neither verified nor acknowledged here; it can be handled
            // again when a later update reports it as purchased.
            Toast.makeText(context, "Subscription Pending", Toast.LENGTH_SHORT).show()
        } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Toast.makeText(context, "UNSPECIFIED_STATE", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Holds the single instance for the whole process once getInstance first runs.
         */
        private var instance: IapManager? = null
        /**
         * Synchronized so two threads calling at the same time cannot each create an instance.
         */
        @Synchronized
        fun getInstance(context: Context): IapManager {
            if (instance == null) {
                // Only the first caller's context is used; contexts passed on later calls are
                // ignored.
                instance = IapManager(context)
            }
            return instance!!
        }
    }

    init {
        // Stores the application context, so the long-lived instance does not keep an Activity.
        this.context = context.applicationContext
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Toast.makeText(context, "Already Subscribed", Toast.LENGTH_SHORT).show()
                // An item already owned counts as success without any signature check or
                // acknowledgement.
                isSuccess = true
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                Toast.makeText(context, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                Toast.makeText(context, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(context, "USER_CANCELED", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                Toast.makeText(context, "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
                Toast.makeText(context, "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) {
                Toast.makeText(context, "NETWORK_ERROR", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                Toast.makeText(context, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show()
            } else {
                // Any response code not listed above shows the client's debug message.
                Toast.makeText(context, "Error : " + billingResult.debugMessage, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Sets isSuccess only when the acknowledgement result is OK; other results leave it as it
        // was.
        acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                isSuccess = true
            }
        }
        // Runs last, because the client builder needs purchasesUpdatedListener, which is assigned
        // just above.
        initBillingClient()
    }
}
