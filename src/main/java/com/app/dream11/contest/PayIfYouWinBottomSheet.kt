/*
 * Shows a bottom sheet whose layout is bound to the page state of a pay-later presenter, and
 * relays that presenter's events. The base class handles each event first. Event 1001 then
 * dismisses the sheet. Event 1002 with String data and event 1003 with Pair data are forwarded to
 * the parent fragment as child events 107 and 106, if the parent implements the listener
 * interface.
 */
package com.app.dream11.contest

import com.app.dream11.core.ui.NewBottomSheetFragment

import common.BasePresenter
import common.ParentEventListener as ParentFragmentInterface
import common.PresenterFactory
import common.DataEvent as ViewEvent
import common.WatchNowPayLaterPageVM
import common.WatchNowPayLaterPresenter

class PayIfYouWinBottomSheet : NewBottomSheetFragment<WatchNowPayLaterPageVM>() {

    /**
     * Lazy, so the factory is asked only when the presenter is first accessed.
     */
    private val watchNowPayLaterPresenter: WatchNowPayLaterPresenter by lazy { PresenterFactory.getInstance().watchNowPayLaterPresenter }
    override fun getPresenter(): BasePresenter<WatchNowPayLaterPageVM> =
        watchNowPayLaterPresenter

    override fun getFragmentLayout(): Int = 2131558757

    override fun onPageVMUpdate(pageVM: WatchNowPayLaterPageVM) {
        binding?.setVariable(263, pageVM)
        binding?.executePendingBindings()
    }

    override fun onViewEvent(event: Any?) {
        super.onViewEvent(event)
        when (event) {
            is ViewEvent -> {
                when (event.getType()) {
                    1001 -> {
                        dismiss()
                    }
                    1002 -> {
                        // Data of any other type is dropped without notice.
                        event.getData().let {
                            if (it is String) {
                                forwardStringToParent(it, false)
                            }
                        }
                    }
                    1003 -> {
                        event.getData().let {
                            if (it is Pair<*, *>) {
                                forwardPairToParent(it as Pair<String, String>)
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun forwardPairToParent(it: Pair<String, String>) {
        // Nothing is sent when the hosting fragment does not implement the listener.
        if (parentFragment is ParentFragmentInterface) {
            (parentFragment as ParentFragmentInterface).onChildEvent(106, it)
        }
    }

    /**
     * The flag picks the event code: true gives 106 and false gives 107.
     */
    private fun forwardStringToParent(it: String, isWithdrawn: Boolean) {
        if (parentFragment is ParentFragmentInterface) {
            (parentFragment as ParentFragmentInterface)
                .onChildEvent(if (isWithdrawn) 106 else 107, it)
        }
    }

    companion object
}
