package common

import androidx.databinding.ObservableBoolean
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.payment.deposit.paymentoffers.PaymentOffer
import o.AnalyticsTracker

/**
 * The offer details sheet (OffersDetailsBottomSheet): shows the flow's offer (PaymentExtras.OFFER), its description and
 * its terms, each term a row that opens to its full text. The sheet's Okay closes it (tracked with its label).
 */
class OffersDetailsBottomSheetPresenter : BasePresenter<OffersDetailsPageVM>() {

    override fun initializeVM(): OffersDetailsPageVM =
        OffersDetailsPageVM(flowState?.getExtra(PaymentExtras.OFFER) as? PaymentOffer)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        if (pageVM.offer == null) postError("This offer is no longer available")
    }

    fun onButtonClicked(label: String) {
        AnalyticsTracker().track(NewEvents("PaymentOfferDetailsClosed").addProperty("button", label)
            .addProperty("offer", pageVM.title))
    }
}

/** The offer details sheet's model (binding variable 263). */
class OffersDetailsPageVM(val offer: PaymentOffer?) {
    val title: String get() = offer?.title.orEmpty()
    val description: String? get() = offer?.description ?: offer?.shortText
    val terms: List<ExpandableTextItem> = offer?.tnc.orEmpty().map { ExpandableTextItem(it) }
}

/** A line of text shown cut to its first line until it is opened (ExpandableTextViewLinearLayout's rows). */
class ExpandableTextItem(val text: String) {
    val expanded = ObservableBoolean(false)

    fun toggle() = expanded.set(!expanded.get())
}
