/*
 * Shows a payment listing and returns a completed purchase to its caller. onCreate initializes
 * PaymentSdk and analytics, then configures the lateinit PaymentListingView from intent extras, so
 * it has to run before onAttachedToWindow installs the action handler. Selecting a pass starts a
 * purchase through PaymentSdk; the outcome comes back in onActivityResult and reaches onPurchase,
 * which returns product and order details and finishes, while a failed pass fetch just finishes.
 */
package com.alneren.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import common.PurchaseItem
import com.alneren.payment.type.PaymentEntityType
import shared.AnalyticsInitializer
import shared.PaymentSdk
import shared.ProductDetails
import com.garmeza.fantasy.cricket.football.kabaddi.R
import shared.ResultKeys
import java.util.HashMap

class FCPaymentListingActivity : AppCompatActivity() {

    private var analyticsContextParams: MutableMap<String, String> = HashMap()
    private lateinit var paymentListingView: PaymentListingView
    private lateinit var entityId: String
    private lateinit var entityType: String
    val viewCache = mutableMapOf<Int, View>()
    private val graphqlUrl = "https://api.payments.example/graphql"
    /**
     * Each view-type id keeps -1 when its extra is absent and is passed to setViewTypes unchanged.
     */
    private var productViewType = -1
    private var multiProductViewType = -1
    private var attributesViewType = -1
    private var linkSectionViewType = -1
    private var sectionSeparatorViewType = -1
    private var footerViewType = -1
    private var headerViewType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fc_payment_listing)

        val isDevMode = intent.getBooleanExtra("devMode", false)
        PaymentSdk.init(
            context = applicationContext,
            stage = "",
            isDevMode = isDevMode,
            graphqlBaseUrl = graphqlUrl
        )
        AnalyticsInitializer.getInstance().init(application, isDevMode)
        paymentListingView = findViewById(R.id.payment_listing)
        // PaymentSdk is initialized just above, before the view receives it as its service.
        paymentListingView.setRestService(PaymentSdk)
        // A missing entityId extra becomes the string "-1"; a missing entityType extra becomes the
        // string "null" through toString.
        entityId = intent.getIntExtra("entityId", -1).toString()
        entityType = intent.getStringExtra("entityType").toString()
        // The extra is required; a missing value fails the cast.
        analyticsContextParams =
            intent.extras?.get("analyticsContextParams") as MutableMap<String, String>

        productViewType = intent.getIntExtra("productViewType", -1)
        multiProductViewType = intent.getIntExtra("multiProductViewType", -1)
        attributesViewType = intent.getIntExtra("attributesViewType", -1)
        linkSectionViewType = intent.getIntExtra("linkSectionViewType", -1)
        sectionSeparatorViewType = intent.getIntExtra("sectionSeparatorViewType", -1)
        footerViewType = intent.getIntExtra("footerViewType", -1)
        headerViewType = intent.getIntExtra("headerViewType", -1)

        paymentListingView.entityId = entityId
        // Enum valueOf needs an exact constant name, so a value differing only in case throws
        // IllegalArgumentException.
        paymentListingView.entityType = PaymentEntityType.valueOf(entityType)
        paymentListingView.setAnalyticsContextParams(analyticsContextParams)

        paymentListingView.setViewTypes(
            productViewType,
            multiProductViewType,
            attributesViewType,
            linkSectionViewType,
            sectionSeparatorViewType,
            footerViewType,
            headerViewType
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        paymentListingView.setHandler(object : PaymentListingView.PaymentActionHandler {

            // The pass is bought through the payments SDK; its result comes back in onActivityResult.
            override fun onSelectPass(paymentPassType: PurchaseItem, paymentToken: String) {
                PaymentSdk.purchase(this@FCPaymentListingActivity, paymentPassType, paymentToken)
            }

            override fun onPaymentPassesFetchFailed() {
                onCancel()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handed to PaymentSdk together with onPurchase as the callback that
        // receives product and order details.
        PaymentSdk.onPurchaseResult(this, requestCode, data, ::onPurchase)
    }

    private fun onPurchase(productDetails: ProductDetails, orderDetails: String) {
        var intent = Intent()
        intent.putExtra(
            ResultKeys.PRODUCT_DETAILS, productDetails
        )
        intent.putExtra(
            ResultKeys.ORDER_DETAILS, orderDetails
        )
        // The caller receives result code 1, which is neither RESULT_OK (-1) nor RESULT_CANCELED
        // (0).
        setResult(1, intent)
        finish()
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
     */
    private fun onCancel() {
        finish()
    }
}
