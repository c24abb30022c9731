package com.jalrorex.fasting.ui.buynow

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.BuyNowActivityBinding
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

private const val TAG = "BuyNowActivity"

/**
 * The pro subscription screen: one-month, three-month and yearly plans at the store's prices, the
 * free-trial label when the store offers a trial for the chosen plan, and the user's goal weight.
 * Tapping a plan chooses it; "purchase" buys the chosen plan, "monthly_subs" and "yearly" buy those
 * plans directly.
 *
 * "app_purchased", which unlocks every pro feature, is written here and only when the store
 * confirms a purchase of one of the plans, in a purchase flow or among the purchases it already
 * holds. The screen then closes, and the screen below reads the flag again.
 */
class BuyNowActivity : AppCompatActivity(), PurchasesUpdatedListener {

    private lateinit var binding: BuyNowActivityBinding
    private lateinit var billingClient: BillingClient
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    private var selectedSku = SKU_YEARLY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyNowActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.new_bg_color)

        showGoalWeight()

        binding.relativeLayoutOneMonth.setOnClickListener { selectPlan(SKU_ONE_MONTH) }
        binding.linearLayoutOneMonth.setOnClickListener { selectPlan(SKU_ONE_MONTH) }
        binding.relativeLayoutThreeMonthly.setOnClickListener { selectPlan(SKU_THREE_MONTHS) }
        binding.linearLayoutThreeMonthly.setOnClickListener { selectPlan(SKU_THREE_MONTHS) }
        binding.relativeLayoutYearly.setOnClickListener { selectPlan(SKU_YEARLY) }
        binding.linearLayoutYearly.setOnClickListener { selectPlan(SKU_YEARLY) }
        selectPlan(SKU_YEARLY)

        binding.purchase.setOnClickListener { buy(selectedSku) }
        binding.monthlySubs.setOnClickListener { buy(SKU_ONE_MONTH) }
        binding.yearly.setOnClickListener { buy(SKU_YEARLY) }

        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPrices()
                    restorePurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * The goal lines show the target weight with its unit ("target_weight_with_unit"), and are
     * hidden while no target was entered.
     */
    private fun showGoalWeight() {
        val targetWeight = Prefs.getString("target_weight_with_unit", "")
        if (targetWeight != "") {
            binding.goalWeight.text = targetWeight
            binding.goalWeight.visibility = View.VISIBLE
            binding.reachYourGoal.visibility = View.VISIBLE
        } else {
            binding.goalWeight.visibility = View.GONE
            binding.reachYourGoal.visibility = View.GONE
        }
    }

    private fun selectPlan(sku: String) {
        selectedSku = sku
        binding.relativeLayoutOneMonth.isSelected = sku == SKU_ONE_MONTH
        binding.linearLayoutOneMonth.isSelected = sku == SKU_ONE_MONTH
        binding.relativeLayoutThreeMonthly.isSelected = sku == SKU_THREE_MONTHS
        binding.linearLayoutThreeMonthly.isSelected = sku == SKU_THREE_MONTHS
        binding.relativeLayoutYearly.isSelected = sku == SKU_YEARLY
        binding.linearLayoutYearly.isSelected = sku == SKU_YEARLY
        showFreeTrialLabel()
    }

    /**
     * The label shows only when the store reports a free trial for the chosen plan.
     */
    private fun showFreeTrialLabel() {
        val freeTrialPeriod = skuDetailsMap[selectedSku]?.freeTrialPeriod ?: ""
        binding.freeTrialLabel.visibility = if (freeTrialPeriod != "") View.VISIBLE else View.GONE
    }

    private fun queryPrices() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(SKU_ONE_MONTH, SKU_THREE_MONTHS, SKU_YEARLY))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "No plan details: ${billingResult.debugMessage}")
                return@querySkuDetailsAsync
            }
            runOnUiThread {
                for (skuDetails in skuDetailsList ?: emptyList()) {
                    skuDetailsMap[skuDetails.sku] = skuDetails
                    when (skuDetails.sku) {
                        SKU_ONE_MONTH -> binding.priceOneMonth.text = skuDetails.price
                        SKU_THREE_MONTHS -> binding.priceThreeMonth.text = skuDetails.price
                        SKU_YEARLY -> binding.priceYearly.text = skuDetails.price
                    }
                }
                showFreeTrialLabel()
            }
        }
    }

    /**
     * A plan bought before (for example on another install) counts as soon as the store lists it.
     */
    private fun restorePurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                runOnUiThread { handlePurchases(purchases) }
            }
        }
    }

    private fun buy(sku: String) {
        val params = BillingFlowParams.newBuilder()
            .setSku(sku)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // The outcome arrives in onPurchasesUpdated.
        billingClient.launchBillingFlow(this, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            runOnUiThread { handlePurchases(purchases) }
        } else {
            // Cancelled or not available: nothing was paid and the flag stays as it is.
            Log.i(TAG, "Purchase not completed: ${billingResult.debugMessage}")
        }
    }

    /**
     * Writes "app_purchased" when one of the purchases is a confirmed purchase of a plan.
     */
    private fun handlePurchases(purchases: List<Purchase>?) {
        val confirmed = purchases?.any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.skus.any { it in PLAN_SKUS }
        } ?: false
        if (confirmed && !isFinishing) {
            Prefs.putBoolean("app_purchased", true)
            Toast.makeText(this, getString(R.string.you_are_already_premium), Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
    }

    companion object {
        const val SKU_ONE_MONTH = "pro_one_month"
        const val SKU_THREE_MONTHS = "pro_three_months"
        const val SKU_YEARLY = "pro_yearly"
        private val PLAN_SKUS = listOf(SKU_ONE_MONTH, SKU_THREE_MONTHS, SKU_YEARLY)
    }
}
