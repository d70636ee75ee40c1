/*
 * Shows a sale subscription dialog and runs its Google Play Billing purchase. When the view is
 * created, setupViews reads the product id and the close-button delay from SlideshowPrefs.
 * setupBilling then connects a BillingClient and queries that one subscription, and
 * SubscriptionQueryListener stores the returned details in productList and fills in the price
 * labels. The buy button uses productList and skuId to start the billing flow. The result comes
 * back through onPurchasesUpdated, which records premium in prefs and hands the purchase to
 * handlePurchase for acknowledgement. billingClient, productList and skuId are shared state, so
 * launchPurchase has something to buy only after the query has answered.
 */
package app.premium.plans

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import app.common.SlideshowPrefs
import app.ui.binding.DialogFlashSaleBinding

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.InAppErrorCodes
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity

import prefs.PrefsStore
import premium.PremiumManager

class SubscriptionDialog :
    DialogFragment(), PurchasesUpdatedListener {

    /**
     * The outside can read this but only this class sets it. setupViews replaces the default with
     * the stored id before setupBilling runs the query, and the query listener and launchPurchase
     * both compare product ids against it.
     */
    var skuId: String = "voicetranslate.monthsale1"
        private set

    private lateinit var binding: DialogFlashSaleBinding

    /**
     * This stays empty until the details query returns a non-empty list. While it is empty, the
     * index-0 access in launchPurchase throws, the exception is caught, and the button does
     * nothing.
     */
    var productList: List<ProductDetails> = ArrayList()
    lateinit var billingClient: BillingClient
    private var saleHandled = false

    /**
     * Picks the last product whose id equals skuId ignoring case, because forEachIndexed keeps
     * overwriting selectedPosition; if none matches it uses index 0. For example, with [a, b] and
     * skuId matching b, it buys b. It buys that product's first subscription offer, and the host
     * context must be an AppCompatActivity.
     */
    private fun launchPurchase() {
        try {
            val duplicateProductList = productList.toMutableList()
            var selectedPosition = 0
            productList.forEachIndexed { index, productItem ->
                if (skuId.equals(productItem.productId, ignoreCase = true)) selectedPosition = index
            }
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(duplicateProductList[selectedPosition])
                        .setOfferToken(duplicateProductList[selectedPosition].subscriptionOfferDetails!![0].offerToken)
                        .build()
                )).build()
            billingClient.launchBillingFlow(context as AppCompatActivity, billingFlowParams)
        } catch (e: Exception) {
        }
    }



    private fun setClickListeners() {
        binding.btnGetNow.setOnClickListener { launchPurchase() }
        binding.tvNoThanks.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Registers this dialog as the purchases listener before connecting. Only a setup result of 0
     * (OK) triggers the details request, so skuId must already hold its final value. A disconnect
     * is only logged, and no reconnect is attempted.
     */
    private fun setupBilling() {
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCodeInApp: BillingResult) {
                if (responseCodeInApp.responseCode == 0) {
                    Log.e("InAppPur", "response: " + responseCodeInApp.responseCode)
                    val search_queryParams = QueryProductDetailsParams.newBuilder().setProductList(
                        ImmutableList.of(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuId)
                                .setProductType("subs").build()
                        )
                    ).build()
                    billingClient.queryProductDetailsAsync(search_queryParams, SubscriptionQueryListener(this@SubscriptionDialog))
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("InAppPur", "disconnection")
            }
        })
    }

    /**
     * The consume result is only logged, and nothing else in this dialog depends on it.
     */
    private fun consumePurchase(token: String) {
        Log.e("InAppPur", "handelConsume call")
        val consumeParames = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        billingClient.consumeAsync(consumeParames) { billingResult, purchaseToken ->
            Log.e("InAppPur", "Response Code : " + billingResult.responseCode + purchaseToken)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e(
                    "InAppPur",
                    "AllowMultiplePurchases success," + billingResult.responseCode + "  " + purchaseToken
                )
            }
        }

    }

    private fun setupViews() {
        // The delay is stored as a string in milliseconds, and a missing or non-numeric value
        // falls back to 5000. For example, "3000" shows the close icon after 3 seconds and "abc"
        // after 5.
        val closeButtonTime = SlideshowPrefs.getInstance(requireContext())
            .getString("sub_close_button_time", "5000")?.toLongOrNull() ?: 5000L
        Log.e("closeButtonTimeLong", "->$closeButtonTime")
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imgClose.visibility = View.VISIBLE
        }, closeButtonTime)

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // This has to come before setupBilling below, because the query reads skuId.
        skuId = SlideshowPrefs.getInstance(requireContext())
            .getString("id_subs_monthly_sale", "voicetranslate.monthsale1")

        setupBilling()
        // OR keeps the existing paint flags and only adds the underline.
        binding.tvNoThanks.paintFlags = binding.tvNoThanks.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AlertDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then; it sizes the dialog to
        // its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before setupViews and setClickListeners, since both reach into
        // it.
        binding = DialogFlashSaleBinding.inflate(layoutInflater)
        setupViews()
        setClickListeners()
        return binding.root
    }



    /**
     * Only an OK acknowledge result passes the token on to consumePurchase, so a failed
     * acknowledge stops the chain there.
     */
    private fun onAcknowledgeResponse(purchase: Purchase, billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchaseToken = purchase.purchaseToken
            consumePurchase(purchaseToken)
            Log.e("InAppPur", "onAcknowledgePurchaseResponse")
        }
    }


    /**
     * Maps the Play response code through InAppErrorCodes.forValue. On OK, with the first purchase
     * in PURCHASED state, it grants premium, stores the product list as the active subscription
     * name, and marks the sale as ended. Listed error codes show a toast, while cancel,
     * already-owned and other codes are only logged. Only the first purchase in the list is
     * examined, and any exception is caught and logged.
     */
    override fun onPurchasesUpdated(responseCode: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e(
            "InAppPur",
            "Payment - onPurchasesUpdated(): $purchases, responseCode ${responseCode.responseCode}, checkActivePurchaseOnGoogle"
        )
        try {
            Log.d("InAppPur", "" + InAppErrorCodes.forValue(responseCode.responseCode))
            when (InAppErrorCodes.forValue(responseCode.responseCode)) {
                InAppErrorCodes.BILLING_RESPONSE_RESULT_OK -> {
                        if (!saleHandled && purchases?.firstOrNull()?.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            PremiumManager.getInstance().setPremium(true)
                            // The list's text form is stored, for example
                            // "[voicetranslate.monthsale1]", not a bare id.
                            PrefsStore.getInstance(context)?.putString("tag_social_sub_active_name", purchases!![0].products.toString())
                            PrefsStore.getInstance(context).putBoolean("is_sale_active", false)
                            PrefsStore.getInstance(context).putBoolean("is_sale_end", true)
                            (context as? MainTranslateActivity)?.refreshSaleBanner()
                        }
                }

                InAppErrorCodes.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ERROR,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
                InAppErrorCodes.BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE -> {
                    Toast.makeText(context, "Something went to wrong try after sometime", Toast.LENGTH_SHORT).show()
                }

                InAppErrorCodes.BILLING_RESPONSE_RESULT_USER_CANCELED ->{
                    Log.e(
                        "InAppPur",
                        "BILLING_RESPONSE_RESULT_USER_CANCELED"
                    )
                }
                InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED -> {
                    Log.e(
                        "InAppPur",
                        "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED"
                    )
                }

                else -> {

                    Log.e("InAppPur", "failed")
                }
            }

            // This step runs whatever the response code was, whenever a first purchase with a
            // non-empty token is present.
            if (!purchases.isNullOrEmpty()) {
                Log.e(
                    "InAppPur",
                    "PayAct - purchases size greater than 0 -checkActivePurchaseOnGoogle"
                )
                if (!TextUtils.isEmpty(purchases[0]?.purchaseToken)) {
                    handlePurchase(purchases[0])
                }
            }
        } catch (e: Exception) {
            Log.e("InAppPur", "Error : ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Acknowledges only a purchase in PURCHASED state that is not yet acknowledged. Pending or
     * already-acknowledged purchases pass through untouched.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams
                ) { responseCode -> onAcknowledgeResponse(purchase, responseCode) }
            }
        }
    }

    /**
     * As an inner class it writes the outer productList and binding directly. The dialog parameter
     * is used only for its context, to get onto the UI thread.
     */
    inner class SubscriptionQueryListener(private val dialog: SubscriptionDialog) : ProductDetailsResponseListener {
        override fun onProductDetailsResponse(responseCode: BillingResult, productDetails: MutableList<ProductDetails>) {
            if (responseCode.responseCode == 0) {
                Log.d("InAppPur","-------Subscripation Item : "+productDetails.size+"----------")
                Log.d("InAppPur","-------Subscripation Item : "+Gson().toJson(productDetails)+"----------")
                if (productDetails.isEmpty().not()) {
                    // Replaces productList only when the reply is non-empty, so an empty reply
                    // leaves the earlier list in place.
                    productList = productDetails.toMutableList()
                    for (i in 0 until productList.size) {
                        Log.e("InAppPur", productList.toString())
                        // Each product whose id matches ignoring case posts its own UI update;
                        // nothing is posted when the host is not an AppCompatActivity.
                        if (skuId.equals(productList[i].productId, ignoreCase = true)) {
                            (dialog.context as? AppCompatActivity)?.runOnUiThread {
                                    // Current price, plus the struck-through second pricing phase when there is one
                                    try {
                                        // Unlike the ignore-case check above, this filter needs an
                                        // exact id match. The shown price is the first pricing
                                        // phase of that product's first offer.
                                        val itemDataNew = productList.filter {
                                            it.productId == skuId
                                        }
                                        val singlePhaseDetailObjectValue  = itemDataNew[0].subscriptionOfferDetails!![0]
                                        val priceWithCurrencySymbol = singlePhaseDetailObjectValue.pricingPhases.pricingPhaseList[0]
                                        val priceDetail = priceWithCurrencySymbol.formattedPrice
                                        binding.txtPrice.setText(priceDetail)


                                        // The second pricing phase becomes the struck-out price.
                                        // For example, an offer with an introductory phase
                                        // followed by a regular phase shows the intro price as the
                                        // current price and the regular price crossed out. With no
                                        // second phase, any error gives an empty string.
                                        val itemDataOffer : String = try {
                                            val singlePhaseDetailObjectValue12  = productList[i].subscriptionOfferDetails!![0]
                                            val priceWithCurrencySymbolOffer = singlePhaseDetailObjectValue12.pricingPhases.pricingPhaseList[1]
                                             priceWithCurrencySymbolOffer.formattedPrice
                                        }catch (_:Exception){
                                            ""
                                        }


                                        val originalPrice = "<s>$itemDataOffer</s>"

                                        // INVISIBLE rather than GONE keeps the label's space in
                                        // the layout when there is no second price.
                                        if (itemDataOffer == ""){
                                            binding.txtSale.visibility = View.INVISIBLE
                                        }else{
                                            binding.txtSale.visibility = View.VISIBLE
                                        }

                                        // The s tags render the price with a strike-through. An
                                        // empty price still yields empty struck text.
                                        binding.txtSale.text = Html.fromHtml(originalPrice, Html.FROM_HTML_MODE_COMPACT)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }


                            }
                        }
                    }
                    Log.e("InAppPur", "notifiyed")
                } else {
                    Log.e("InAppPur", "SKU Details Null Found")
                }
                Log.e(
                    "InAppPur",
                    "getResponseCode: " + responseCode.responseCode + " getDebugMessage : " + responseCode.debugMessage
                )
            } else {
                Log.e("InAppPur", "responseCodeLaunch: $responseCode")
            }
        }
    }


}
