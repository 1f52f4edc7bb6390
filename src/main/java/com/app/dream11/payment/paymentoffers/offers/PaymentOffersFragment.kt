/*
 * Fragment that lists payment offers in a RecyclerView, with its presenter taken lazily from
 * PresenterProvider. Each page VM update goes to bindPaymentOffers, which always rebinds the page
 * VM to the root binding. The layout manager, divider, items, item handler and adapter are set
 * only while the list has no adapter. As a result, later updates on the same view do not reload
 * the adapter's items. A back press notifies the presenter before the default handling.
 */
package com.app.dream11.payment.paymentoffers.offers

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter as PagePresenter
import common.BindingListAdapter as BindingRecyclerAdapter
import common.PresenterProvider
import shared.PaymentOfferItem
import shared.PaymentOffersPageVM
import shared.PaymentOffersPresenter

class PaymentOffersFragment : BaseFragmentMVP<PaymentOffersPageVM>() {

  val paymentOffersPresenterLazy: PaymentOffersPresenter by lazy {
    PresenterProvider.getInstance().getPaymentOffersPresenter()
  }

  /**
   * This adapter lives as long as the fragment, not the view; a recreated view starts with no
   * adapter, so setup runs again and reuses this instance.
   */
  private val adapter = BindingRecyclerAdapter<PaymentOfferItem>()

  override fun onPageVMUpdate(pageVM: PaymentOffersPageVM) {
    bindPaymentOffers(pageContent = pageVM)
  }

  override fun getPresenter(): PagePresenter<PaymentOffersPageVM> =
      paymentOffersPresenterLazy

  override fun getFragmentLayout(): Int {
    return 2131559013
  }

  fun bindPaymentOffers(pageContent: PaymentOffersPageVM?) {
    rootBinding.setVariable(295, pageContent)
    // A missing adapter marks a view that has not been set up yet, which keeps the decoration from
    // being added twice.
    if (requireView().findViewById<DreamRecyclerView>(R.id.rvPaymentOffers).adapter == null) {
      requireView()
          .findViewById<DreamRecyclerView>(R.id.rvPaymentOffers)
          .layoutManager =
          Dream11NPALinearLayoutManager(context)
      val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
      // The custom divider is applied only when a context exists and the drawable resolves;
      // otherwise the decoration keeps its default divider.
      context?.let { context ->
        ContextCompat.getDrawable(context, R.drawable.payment_item_divider)?.let { drawable ->
          decoration.setDrawable(drawable)
        }
      }
      requireView()
          .findViewById<DreamRecyclerView>(R.id.rvPaymentOffers)
          .addItemDecoration(decoration)
      adapter.setItems(pageContent?.getOffers())
      // With a null page VM the adapter gets null items and no item handler.
      if (pageContent != null)
        adapter.setItemHandler(pageContent.getItemHandler())
      requireView()
          .findViewById<DreamRecyclerView>(R.id.rvPaymentOffers)
          .adapter = adapter
    }
  }

  override fun onBackPressed(): Boolean {
    paymentOffersPresenterLazy.handleBackPressed()
    return super.onBackPressed()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
