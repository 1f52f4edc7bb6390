/*
 * Shows the message request form as a bottom sheet whose content and behaviour the presenter
 * drives. When the view is created, the sheet subscribes to the presenter's view events and asks
 * it to load data. Page VM updates are bound into the layout, and each view event is turned into a
 * keyboard action, a discard dialog or a dismissal. The event subscription lasts from onCreateView
 * to onDestroyView.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import com.app.dream11.chat.presenters.MessageRequestFormPresenter
import com.app.dream11.chat.viewmodels.MessageRequestVM
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.MessageRequestFormBinding
import common.BasePresenter
import common.PresenterFactory
import common.ViewEvent
import io.reactivex.disposables.Disposable

/**
 * The message request form (MESSAGE_REQUEST_FORM_BOTTOMSHEET): asks a user for a chat with a first message. It
 * loads the user when it opens and follows its presenter's view events: the keyboard, the discard question on close
 * while a message is typed, and closing.
 */
class MessageRequestFormBottomSheet : NewBottomSheetFragment<MessageRequestVM>() {
    /**
     * Built on first use, so getPresenter and the view callbacks all work on one presenter
     * instance.
     */
    private val formPresenter: MessageRequestFormPresenter by lazy {
        PresenterFactory.getInstance().getMessageRequestFormPresenter()
    }
    /**
     * Held so the event stream can be disposed when the view goes.
     */
    private var viewEvents: Disposable? = null

    override fun getPresenter(): BasePresenter<MessageRequestVM> = formPresenter

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_message_request_form

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs first so that the base class sets up the view and binding before events can touch
        // them.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Subscribes before fetchData, so view events posted once the fetch starts already have a
        // subscriber.
        viewEvents = formPresenter.onCreateView { onViewEvent(it) }
        formPresenter.fetchData()
        return view
    }

    override fun onPageVMUpdate(vm: MessageRequestVM) {
        binding?.setVariable(MessageRequestFormBinding.PAGE_VM, vm)
    }

    override fun onViewEvent(event: Any?) {
        // Null events, events that are not ViewEvent, and unlisted event types match no branch and
        // are ignored.
        when ((event as? ViewEvent)?.eventType) {
            MessageRequestFormPresenter.SHOW_KEYBOARD -> messageView()?.let {
                // The field takes focus first, because showSoftInput opens the keyboard for the
                // focused view.
                it.requestFocus()
                it.context.getSystemService<InputMethodManager>()?.showSoftInput(it, 0)
            }
            MessageRequestFormPresenter.HIDE_KEYBOARD -> messageView()?.let {
                it.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(it.windowToken, 0)
            }
            // Both buttons report the choice to the presenter, but only "discard" also dismisses
            // the sheet; "keep_writing" leaves the form open.
            MessageRequestFormPresenter.DISCARD_MESSAGE_POPUP -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.message_request_discard_title)
                .setPositiveButton(R.string.message_request_discard) { _, _ ->
                    formPresenter.sendConfirmationPopUpEventEvent("discard")
                    dismiss()
                }
                .setNegativeButton(R.string.message_request_keep) { _, _ ->
                    formPresenter.sendConfirmationPopUpEventEvent("keep_writing")
                }
                .show()
            MessageRequestFormPresenter.DISMISS_DIALOG -> dismiss()
        }
    }

    /**
     * Null when there is no binding or it is not this form's binding, so the keyboard events then
     * do nothing.
     */
    private fun messageView(): View? = (binding as? MessageRequestFormBinding)?.etMessage

    override fun onDestroyView() {
        // Disposed before super, so no event reaches a sheet whose view is gone.
        viewEvents?.dispose()
        super.onDestroyView()
    }
}
