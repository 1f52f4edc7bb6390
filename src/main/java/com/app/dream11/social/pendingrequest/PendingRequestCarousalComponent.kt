/*
 * Shows the chat request carousel and turns its view events into presenter calls or screen
 * navigation. Data, refresh and chat-list state come in through the public setters, and each
 * reaches the lazily built presenter only after the helper's presenter check. Layout events arrive
 * in Helper.onViewEvent. A reject event opens a confirmation dialog whose buttons call back into
 * the presenter, and control events push React routes when the view sits in a ReactHomeActivity.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import o.ConfirmationDialog
import o.ControlEvent
import o.PresenterFactory
import o.VolumeEvent

class PendingRequestCarousalComponent : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)


    private fun currentPresenter(): PendingRequestPresenter {
        return pendingRequestPresenter
    }

    inner class Helper : ComponentHelper<PendingRequestModel>(this@PendingRequestCarousalComponent) {
        override fun getScreenPresenter(): PendingRequestPresenter {
            return currentPresenter()
        }

        // Data binding variable id of the carousal layout
        override fun getBindingVariableId(): Int = 53

        /**
         * The base handling runs first, then events are matched by type. Unmatched event types,
         * VolumeEvent types other than 1 and ControlEvent actions other than 2 and 3 do nothing
         * here.
         */
        override fun onViewEvent(event: Any) {
            super.onViewEvent(event)
            when (event) {
                is VolumeEvent -> {
                    // Type 1: reject a pending request after confirmation
                    if (event.type == 1) {
                        (event.item as? RequestCenterItemVM)?.let { item ->
                            showRejectDialog(context, item)
                        }
                    }
                }

                is ControlEvent -> {
                    when (event.action) {
                        // Action 3: open the request center
                        3 -> {
                            (context as? ReactHomeActivity)?.let {
                                // The source entry is always included. A missing or non-String
                                // payload falls back to an empty value instead of blocking
                                // navigation.
                                it.navigate(
                                        mapOf(Pair("source",
                                                (event.payload as? String) ?: "")),
                                        ReactRoute.RequestCenter.name,
                                        FlipNavigate.PUSH)
                            }
                        }

                        // Action 2: open the DM chat window
                        2 -> {
                            // Navigation needs both a FlowState payload and a ReactHomeActivity
                            // context. If either cast fails, the event is dropped silently.
                            val extras = (event.payload as? FlowState)
                            extras?.let {
                                (context as? ReactHomeActivity)?.let {
                                    it.navigate(extras.extras, ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
                                }


                            }
                        }
                    }
                }
            }
        }

        /**
         * The positive button confirms the rejection through the presenter. The negative button
         * records a cancel status against the request's group channel. The cross button leaves the
         * presenter untouched.
         */
        private fun showRejectDialog(context: Context, item: RequestCenterItemVM) {
            ConfirmationDialog(context, object : ConfirmationDialog.Listener {
                override fun onPositiveButtonClicked() =
                        currentPresenter().rejectRequest(item)

                override fun onNegativeButtonClicked() {
                    currentPresenter().updateStatus(item.group.channelUrl, "cancel")
                }

                override fun onCrossButtonClicked() {
                }

            },
                    context.resources.getString(R.string.title_reject_invitation_request),
                    context.resources.getString(R.string.message_reject_invitation_request),
                    context.resources.getString(R.string.cta_positive_reject_invitation_request),
                    context.resources.getString(R.string.cancel),
                    null,
                    null).apply {
                show()
            }

        }

        override fun getLayout() = R.layout.component_chat_request_carousal


    }

    /**
     * Declared before helper so the lazy delegate exists before Helper() runs. The presenter
     * itself is built on first access and reused afterwards.
     */
    private val pendingRequestPresenter by lazy { PresenterFactory.get().createPendingRequestPresenter() }

    private val helper: ComponentHelper<PendingRequestModel> = Helper()

    fun setData(data: PendingRequestData) {
        helper.presenter.let {
            if (it is PendingRequestPresenter) {
                it.bindData(data)
            }
        }
    }

    /**
     * Like setData, refresh reaches the presenter only when the helper exposes a
     * PendingRequestPresenter.
     */
    fun refresh() {
        helper.presenter.let {
            if (it is PendingRequestPresenter) {
                it.refresh()
            }
        }
    }

    /**
     * A null flag is passed on as false, so the presenter always receives a definite value.
     */
    fun setChatListFilled(isChatListFilled: Boolean?) {
        helper.presenter.let {
            if (it is PendingRequestPresenter) {
                it.setChatListFilled(isChatListFilled ?: false)
            }
        }
    }
}
