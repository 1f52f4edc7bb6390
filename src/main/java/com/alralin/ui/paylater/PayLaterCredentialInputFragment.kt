/*
 * Shows the pay-later account link screen and starts a payment when the user confirms. Values set
 * through applyArguments feed the header text, the decoded auth model and the initiatePayment
 * call. The link button's response listener toggles the progress bar and passes the outcome to the
 * host's PayLaterCredentialListener. Tracking calls record the view, cancel and link actions.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletCredentialInputBinding
import o.PayLaterCredentialListener

internal class PayLaterCredentialInputFragment :
  BaseFragment<FragmentWalletCredentialInputBinding>() {

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCredentialInputBinding =
    FragmentWalletCredentialInputBinding::inflate

  // The auth model is decoded from the base64 request argument.
  private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

  /**
   * These defaults hold until applyArguments runs. Because authModel is lazy, it decodes whatever
   * base64Request holds when it is first read, so the arguments must be applied before
   * onViewCreated.
   */
  private var base64Request by argument("base64_request", "")
  private var checksum by argument("checksum", "")
  private var payLaterName by argument("pay_later_name", PayLaterEnum.LAZY_PAY.displayName)
  private var offerTags by arrayListArgument("offer_tags", arrayListOf<String>())

  private var listener: PayLaterCredentialListener? = null

  /**
   * Copies each field of args into the argument-backed properties, replacing their defaults.
   */
  fun applyArguments(args: PayLaterCredentialInputArgs) {
    base64Request = args.base64Request
    checksum = args.checksum
    payLaterName = args.payLaterName
    offerTags = args.offerTags
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The listener stays null when the host does not implement the interface, and every callback
    // below is then skipped by the safe calls.
    if (context is PayLaterCredentialListener) {
      listener = context
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setToolbarTitle("Link Lazypay")

    binding.logoImage.setImageResource(R.drawable.ic_lazypay)

    binding.linkWalletText.text = getString(R.string.link_wallet_with, payLaterName)
    binding.phoneText.text = authModel.customer.phone
    binding.descText.setText(R.string.account_link_desc)

    PayLaterTracker.trackView(authModel)

    binding.cancelButton.setOnClickListener {
      PayLaterTracker.trackCancel(authModel)
      activity?.finish()
    }

    binding.linkButton.setOnClickListener {
      PayLaterTracker.trackLink(authModel)
      // When the customer has no phone, no payment is started and the host gets onError straight
      // away.
      if (authModel.customer.phone != null) {
        AlraLin.getPayLater().initiatePayment(
          base64Request, checksum, offerTags,
          object : ResponseListener<PayLaterInitiatePaymentResult> {
            override fun onEvent(response: Response<PayLaterInitiatePaymentResult>) {
              when (response) {
                is Response.Complete -> {
                  // isInvisible hides the bar but keeps its layout space.
                  binding.progressBar.isInvisible = true
                  val result = response.data as PayLaterInitiatePaymentResult
                  listener?.onPaymentInitiated(
                    result.transactionRefNo,
                    result.dueDate
                  )
                }
                is Response.Error -> {
                  binding.progressBar.isInvisible = true
                  listener?.onError()
                }
                // Loading is matched as an object rather than with is. The bar stays visible until
                // Complete or Error arrives.
                Response.Loading -> {
                  binding.progressBar.isVisible = true
                }
              }
            }
          },
        )
      } else {
        listener?.onError()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Hides any open keyboard each time the fragment leaves the foreground.
    activity?.hideKeyboard()
  }
}
