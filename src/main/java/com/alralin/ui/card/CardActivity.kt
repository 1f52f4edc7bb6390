/*
 * Shows one of three card fragments, chosen by the integer "card_flow" extra that the companion's
 * intent builders set to 1, 2 or 3. Each builder also passes the request string and checksum.
 * onCreate copies the extras into fields first, then builds the fragment from them. Any result
 * that reaches onActivityResult is handed straight back to the caller, and the activity finishes.
 * Pressing back with an empty back stack reports a cancellation for flows 2 and 3, then finishes
 * with a user-cancelled error.
 */
package com.alralin.ui.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.ErrorResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithErrorResult
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityCardBinding
import com.lib.dreampay.databinding.ToolbarLayoutBinding
import o.CardFragmentFactory
import o.CardTransactionReporter

class CardActivity : BaseActivity<ActivityCardBinding>() {
    override fun toolbar(): ToolbarLayoutBinding = binding.toolbarLayout

    /**
     * Empty when the extra is missing; only the flow 3 intent builder puts it.
     */
    private val cardToken: String by lazy {
        intent.extras?.getString("card_token").orEmpty()
    }
    /**
     * Passed to the fragment in flow 2; fragmentCode is passed in flow 3.
     */
    private val reqCode = 987
    private val fragmentCode = 654
    private val intentAction: String by lazy {
        intent.getSerializableExtra("flow")?.toString() ?: ""
    }

    /**
     * Flow 1 comes from the three-argument createIntent. It stays 0 when the extra is absent, and
     * for 0 or any unlisted value setupFragment adds no fragment.
     */
    private var flowType = 0 // 2 - save card and pay, 3 - ACS check
    private var base64Request = ""
    private var checksum = ""

    override val bindingInflater: (LayoutInflater) -> ActivityCardBinding = ActivityCardBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupFragment, which reads flowType, base64Request and checksum from
        // these fields.
        readExtras()
        // On recreation the fragment manager restores the existing fragment, so it is only added
        // on a fresh start.
        if (savedInstanceState == null) {
            setupFragment()
        }

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupActionBar()
    }

    private fun readExtras() {
        intent.extras?.let {
            flowType = it.getInt("card_flow", 0)

            // Without the key the field keeps its initial empty string.
            if (it.containsKey("base64_request")) {
                base64Request = it.getString("base64_request", "")
            }

            if (it.containsKey("checksum")) {
                checksum = it.getString("checksum", "")
            }
        }
    }

    private fun setupFragment() {
        var fragment: Fragment? = null

        // Flows 1 and 2 commit their replace here; flow 3 only builds the fragment, which the
        // block below commits.
        when (flowType) {
            1 -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        CardFragmentFactory.newInstance(base64Request, checksum)
                    )
                    .commit()
            }

            2 -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment_container,
                    CardFragmentFactory.newInstance(
                        base64Request,
                        checksum,
                        reqCode
                    )
                ).commit()
            }

            3 -> {
                fragment =
                    CardFragmentFactory.newInstance(base64Request, checksum, fragmentCode, cardToken)
            }
        }

        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs for every request code, forwarding resultCode and data unchanged before closing.
        setResult(resultCode, data)
        finish()
    }

    override fun onBackPressed() {
        // Zero entries means the first fragment is on screen, so back leaves the activity and
        // counts as a cancel.
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (flowType == 2) {
                CardTransactionReporter.reportTransaction(
                    base64Request.asAuthModel(), CardTransactionType.SAVE_CARD_AND_PAY,
                    PaymentStatus.CANCELLED
                )
            } else if (flowType == 3) {
                CardTransactionReporter.reportTransaction(
                    base64Request.asAuthModel(), CardTransactionType.ACS,
                    PaymentStatus.CANCELLED
                )
            }
            // Flow 1 reaches this without reporting a transaction.
            finishWithErrorResult(ErrorResult.userCancelled())
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The three-argument overload selects flow 1. The four-argument overload adds cardToken
         * and selects flow 3. createSaveCardIntent selects flow 2.
         */
        fun createIntent(context: Context, base64Request: String, checksum: String): Intent =
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 1)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }

        fun createIntent(context: Context, base64Request: String, checksum: String, cardToken: String): Intent =
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 3)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("card_token", cardToken)
            }

        fun createSaveCardIntent(context: Context, base64Request: String, checksum: String): Intent =
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 2)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }
    }
}
