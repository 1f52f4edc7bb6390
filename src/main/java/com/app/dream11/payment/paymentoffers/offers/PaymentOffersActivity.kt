/*
 * Activity that hosts the payment offers screen. For the PAYMENT_OFFERS flow state it creates a
 * PaymentOffersFragment carrying that state and adds it to fragment_holder through a lazily built
 * FragmentHelper, tagged with the state's string. Every other state goes to the base class. The
 * toolbar home button acts as back.
 */
package com.app.dream11.payment.paymentoffers.offers

import android.os.Bundle
import android.view.MenuItem
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.FragmentHelper

class PaymentOffersActivity : BaseActivity() {

  val fragmentHelperLazy: FragmentHelper by lazy {
    FragmentHelper(fragmentManager = supportFragmentManager, id = R.id.fragment_holder)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setChildsContent(2131558456)

    setBlacktoolbar()
    title = getString(R.string.payment_offers_title /* 2131888459: 0x7f12 is another type in this build's table */)
  }

  override fun handleFlowState(flowState: FlowState?): Boolean {
    if (flowState?.flowState == FlowStates.PAYMENT_OFFERS) {
      // The state is reported as handled even while finishing, in which case no fragment is added.
      if (!isFinishing) {
        val paymentOffersFragment = PaymentOffersFragment()
        paymentOffersFragment.setFlowState(flowState)
        fragmentHelperLazy.addFragment(
            fragment = paymentOffersFragment, tag = flowState!!.flowState.string)
      }
      return true
    }
    return super.handleFlowState(flowState)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // After back handling, home still falls through to the default menu handling.
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}
