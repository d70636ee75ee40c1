/*
 * Shows the plan list at once with prices from string resources, then connects the billing client.
 * Once product details arrive, it stores them in productList and redraws the list with store
 * prices. The selected row comes from useDefaultPlan and selectedPlanIndex, which PlanAdapter sets
 * through the two public setters; showPlans and launchPurchase both read them the same way. A
 * purchase starts in launchPurchase, and its result arrives in onPurchasesUpdated. On success that
 * method records premium, acknowledges the purchase and leaves through goOn; a failure becomes a
 * log line or a toast.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.premium.plans.PlanAdapter
import app.premium.plans.PremiumPlanModel
import app.premium.plans.WeeklyPriceDialog
import app.ui.binding.ActivityPremiumBinding
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.InAppErrorCodes
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import prefs.PrefsStore
import premium.PremiumManager

/**
 * The premium plans: weekly (the default plan, row 0), monthly and yearly subscriptions. Prices come
 * from the billing product details when the store has them, else the laid-out ones stay. Continue
 * buys the selected plan; close offers the weekly plan once, then goes on: to MainTranslateActivity
 * when opened from onboarding (extra isOnbording), back to the caller otherwise.
 */
class PremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {

    private lateinit var binding: ActivityPremiumBinding
    private lateinit var planAdapter: PlanAdapter
    private lateinit var billingClient: BillingClient
    /**
     * Empty until the product query succeeds. While it is empty, planPrice falls back to resources
     * and launchPurchase reports ITEM_UNAVAILABLE.
     */
    private var productList: List<ProductDetails> = ArrayList()
    private var isOnbording = false
    /**
     * Kept per activity instance, so the weekly offer appears at most once while this screen stays
     * open.
     */
    private var weeklyOfferShown = false

    /** Set by PlanAdapter: the tapped row less one (row 0 is flagged by useDefaultPlan instead). */
    private var selectedPlanIndex = -1
    /**
     * While this is true, row 0 (weekly) is used whatever selectedPlanIndex holds.
     */
    private var useDefaultPlan = true

    /**
     * When useDefaultPlan is false, the row is index + 1: index 1 selects row 2, the yearly plan.
     */
    fun setSelectedPlanIndex(index: Int) {
        selectedPlanIndex = index
    }

    fun setUseDefaultPlan(useDefault: Boolean) {
        useDefaultPlan = useDefault
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isOnbording = intent.getBooleanExtra("isOnbording", false)
        MyApplication.getInstance().logEvent("premium_view", Bundle())
        binding.mainLayoutWithPlan.visibility = View.VISIBLE
        binding.mainLayoutWithoutPlan.visibility = View.GONE
        planAdapter = PlanAdapter(this)
        binding.plansRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.plansRecyclerView.adapter = planAdapter
        // Runs before billing connects, so the first prices shown are the resource ones.
        showPlans()
        binding.continueButton.setOnClickListener { launchPurchase() }
        // Close goes through onBackPressed so that it gets the same weekly offer as the back key.
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.privacyPolicyText.setOnClickListener { AppUtils.openUrl(this, PRIVACY_URL) }
        binding.termsOfServiceText.setOnClickListener { AppUtils.openUrl(this, TERMS_URL) }
        // Comes after planAdapter is set, because the product callback redraws through showPlans.
        setupBilling()
    }

    /** One row a plan; the selected row is the chosen one, row 0 unless the user tapped another. */
    private fun showPlans() {
        // For example, useDefaultPlan false with selectedPlanIndex 0 gives row 1, the monthly
        // plan.
        val selectedRow = if (useDefaultPlan) 0 else selectedPlanIndex + 1
        // Positional flags per row: the fourth argument is true only for yearly (row 2), the fifth
        // only for the selected row, and the last for every row except monthly (row 1).
        val plans = PLAN_IDS.indices.map { row ->
            PremiumPlanModel(
                planPrice(row),
                getString(PLAN_VALIDITY[row]),
                getString(PLAN_DETAILS[row]),
                row == 2,
                row == selectedRow,
                null,
                row != 1
            )
        }
        planAdapter.setPlans(plans)
    }

    private fun planPrice(row: Int): String {
        val details = productList.firstOrNull { it.productId == PLAN_IDS[row] }
        return try {
            // Takes the first pricing phase of the first offer. Missing details, null offers or an
            // empty list throw, and the catch falls back to the resource price; for example, row 0
            // before the query answers gives plan_price_weekly.
            details!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
        } catch (e: Exception) {
            getString(PLAN_PRICES[row])
        }
    }

    private fun setupBilling() {
        // This activity is the listener, so the results of launchBillingFlow come back to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Products are queried only after the connection reports OK; any other setup
                // result leaves the resource prices in place.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val products = PLAN_IDS.map {
                        // One subscription product per plan id, in PLAN_IDS order.
                        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("subs").build()
                    }
                    billingClient.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.copyOf(products)).build()
                    ) { result, productDetails ->
                        Log.e("InAppPur", "plans: " + result.responseCode + " " + productDetails.size)
                        // A partial answer still replaces productList. A plan missing from the
                        // answer keeps its resource price and cannot be bought.
                        if (result.responseCode == BillingClient.BillingResponseCode.OK && productDetails.isNotEmpty()) {
                            // productList and the adapter are changed on the UI thread, where
                            // launchPurchase and showPlans also run.
                            runOnUiThread {
                                productList = productDetails.toList()
                                showPlans()
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("InAppPur", "disconnection")
            }
        })
    }

    private fun launchPurchase() {
        // Uses the same row rule as showPlans, so the plan bought is the highlighted one.
        val row = if (useDefaultPlan) 0 else selectedPlanIndex + 1
        MyApplication.getInstance().logEvent("premium_click_continue", Bundle())
        val details = productList.firstOrNull { it.productId == PLAN_IDS[row] }
        // The billing flow needs an offer token together with the details, and the first offer is
        // used.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            // The store does not offer this plan (no product details came back)
            showPurchaseResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
            return
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()
            )).build()
        // Returns at once; the outcome arrives later through onPurchasesUpdated.
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e("InAppPur", "onPurchasesUpdated: " + billingResult.responseCode + " " + billingResult.debugMessage)
        // Only the first purchase in the list is examined.
        val purchase = purchases?.firstOrNull()
        // Requires both an OK response and a PURCHASED state. A pending purchase takes the else
        // branch with the OK code.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase?.purchaseState == Purchase.PurchaseState.PURCHASED) {
            PremiumManager.getInstance().setPremium(true)
            PrefsStore.getInstance(this).putString("tag_active_purchase", "1")
            // Stores the product list as text, for example "[voicetranslate.weekly]".
            PrefsStore.getInstance(this).putString("tag_social_sub_active_name", purchase.products.toString())
            // Acknowledges only a purchase that is not yet acknowledged; the acknowledgement
            // result is only logged.
            if (!purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { Log.e("InAppPur", "acknowledge: " + it.responseCode) }
            }
            // Does not wait for the acknowledgement to finish.
            goOn()
        } else {
            showPurchaseResult(billingResult.responseCode)
        }
    }

    private fun showPurchaseResult(responseCode: Int) {
        when (InAppErrorCodes.forValue(responseCode)) {
            // A cancel is only logged, with no toast.
            InAppErrorCodes.BILLING_RESPONSE_RESULT_USER_CANCELED -> Log.e("InAppPur", "BILLING_RESPONSE_RESULT_USER_CANCELED")
            InAppErrorCodes.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED ->
                Toast.makeText(this, "You are already subscribed", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(this, "Something went to wrong try after sometime", Toast.LENGTH_SHORT).show()
        }
    }

    /** Close and back: the weekly offer once for a user without premium, then on. */
    override fun onBackPressed() {
        MyApplication.getInstance().logEvent("premium_click_close", Bundle())
        // Premium users, and any close after the first, skip the offer and go straight on.
        if (!weeklyOfferShown && !PremiumManager.getInstance().isPremium()) {
            weeklyOfferShown = true
            // The first callback returns the selection to weekly, redraws the list and buys that
            // plan; the second leaves through goOn. The price shown uses the same fallback as the
            // list.
            WeeklyPriceDialog(this, planPrice(0), {
                useDefaultPlan = true
                selectedPlanIndex = -1
                showPlans()
                launchPurchase()
            }, { goOn() }).show()
            // The screen stays open while the dialog is up.
            return
        }
        goOn()
    }

    private fun goOn() {
        // When opened from onboarding, the main screen is started first; otherwise finishing
        // returns to the caller.
        if (isOnbording) {
            startActivity(Intent(this, MainTranslateActivity::class.java))
        }
        finish()
    }

    companion object {
        private const val PRIVACY_URL = "https://privacy-policy.example/home"
        /** The terms address the start-language screen links. */
        private const val TERMS_URL = "https://app-legal.example/terms"
        /**
         * The four lists are parallel by row: 0 weekly, 1 monthly, 2 yearly. A new plan needs an
         * entry in each list, or showPlans indexes past the end of a shorter one.
         */
        private val PLAN_IDS = listOf("voicetranslate.weekly", "voicetranslate.monthly", "voicetranslate.yearly")
        private val PLAN_PRICES = listOf(R.string.plan_price_weekly, R.string.plan_price_monthly, R.string.plan_price_yearly)
        private val PLAN_VALIDITY = listOf(R.string.plan_weekly, R.string.plan_monthly, R.string.plan_yearly)
        private val PLAN_DETAILS = listOf(R.string.plan_weekly_details, R.string.plan_monthly_details, R.string.plan_yearly_details)
    }
}
