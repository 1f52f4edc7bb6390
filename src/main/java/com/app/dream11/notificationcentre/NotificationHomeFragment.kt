/*
 * Shows a filterable, paged notification list driven by a presenter taken from the shared factory.
 * The presenter pushes page models into onPageVMUpdate, which binds them and, the first time only,
 * builds a combined header-plus-list adapter whose callback asks the presenter for more
 * notifications. Integer-coded view events from the presenter open dialogs, reset the error
 * layout, release the adapter or reattach its callback, and filter dialog results flow back into
 * the presenter. Flow states from link requests get an extra whose key is produced by a char-pair
 * cipher in the companion.
 */
package com.app.dream11.notificationcentre

import android.text.TextUtils
import com.app.dream11.R
import com.app.dream11.core.event.EventType
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.service.graphql.api.type.NotificationType
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import kotlinx.android.synthetic.main.fragment_notification_page.*
import java.io.Serializable
import o.AnimationHandler.PagedNotificationAdapter
import o.BasicMeasure
import o.NotificationListAdapter
import common.DataViewEvent
import o.NotificationLink
import common.BasePresenter
import o.NotificationFilterDialog
import common.PresenterFactory
import o.EventError
import common.DecoderState as saveArgsToCache
import o.NotificationHeaderAdapter
import o.NotificationHomePresenter
import o.NotificationLinkApi

class NotificationHomeFragment : BaseFragmentMVP<BasicMeasure.NotificationPageModel>(), NotificationFilterDialog.Listener {

    private var concatAdapter: PagedNotificationAdapter? = null

    /**
     * Taken once per fragment instance; it is both the MVP presenter and the target of every
     * adapter, filter and dialog callback here.
     */
    private val notificationHomePresenter: NotificationHomePresenter = PresenterFactory.getInstance().notificationHomePresenter

    override fun getPresenter(): BasePresenter<BasicMeasure.NotificationPageModel> {
        return notificationHomePresenter
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_notification_page
    }

    /**
     * Runs on every page model update, but the adapters are built from the first model only, so
     * later titles, items or filters are not pushed into them here.
     */
    fun bindPageVM(pageVM: BasicMeasure.NotificationPageModel) {
        // 67 is the data binding variable id of the page VM
        rootBinding.setVariable(67, pageVM)

        // The list is set up only once per view.
        if (this.rvNotifs.adapter != null) {
            return
        }

        val adapter = NotificationListAdapter().apply {
            setTitle(pageVM.pageTitle())
            setItems(pageVM.items())
        }
        val headerAdapter = NotificationHeaderAdapter(pageVM.filters())
        // The header and list adapters are wrapped into one adapter, and its callback is attached
        // before it is set on the RecyclerView.
        concatAdapter = PagedNotificationAdapter(adapter, headerAdapter).apply {
            setMode(2)
        }
        attachAdapterCallback()
        rvNotifs.layoutManager = Dream11NPALinearLayoutManager(context)
        rvNotifs.adapter = concatAdapter
    }

    /**
     * Handles event type 4 and does nothing while no adapter has been built.
     */
    private fun releaseAdapter() {
        concatAdapter?.let {
            it.release()
        }
    }

    /**
     * Also reused for event type 5 to re-enable the adapter after a release.
     */
    private fun attachAdapterCallback() {
        concatAdapter?.run {
            setEnabled(true)
            setCallback {
                notificationHomePresenter.loadNotifications()
            }
        }
    }

    /**
     * Filters are stored before refresh so the reload uses the new selection.
     */
    override fun onFiltersApplied(appliedFilters: ArrayList<NotificationType>) {
        notificationHomePresenter.apply {
            applyFilters(appliedFilters)
            refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        notificationHomePresenter.release()
    }

    /**
     * Empties the presenter's item list in place without a refresh, unlike onFiltersApplied.
     */
    override fun onFiltersCleared() {
        notificationHomePresenter.items().clear()
    }

    override fun onFailure(throwable: Throwable) {
        notificationHomePresenter.showError(throwable)
    }

    override fun onPageVMUpdate(t: BasicMeasure.NotificationPageModel) {
        this.bindPageVM(t)
    }

    /**
     * Arguments that are not DataViewEvent, and codes outside 1 to 6, are ignored.
     */
    override fun onViewEvent(args: Any?) {
        if (args is DataViewEvent) {
            when (args.eventType()) {
                1 -> inflateViewBinder(args)
                2 -> showFilterDialog(args)
                3 -> errorHandleLayout.reset()
                4 -> releaseAdapter()
                5 -> attachAdapterCallback()
                6 -> showOptionsDialog()
            }
        }
    }

    /**
     * The bottom sheet's single action is forwarded to the presenter with a null option.
     */
    private fun NotificationHomeFragment.showOptionsDialog() {
        with(NotificationOptionsBottomSheet()) {
            setActionListener(object : NotificationOptionsBottomSheet.ActionListener {
                override fun onAction() {
                    notificationHomePresenter.onOptionSelected(null)
                }
            })
            show(
                this@NotificationHomeFragment.childFragmentManager,
                "notification_options_dialog"
            )
        }
    }

    /**
     * Tags the flow with "notification_home" under a key decoded at runtime, then hands it to the
     * base flow handling.
     */
    private fun NotificationHomeFragment.startFlow(state: FlowState) {

        state.putExtra(
            decryptString(charArrayOf(), 5 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
            "notification_home" as Serializable
        )

        performFlowOperation(state)
    }

    /**
     * Any payload that is not a FlowState, null included, returns without opening the dialog.
     */
    private fun NotificationHomeFragment.showFilterDialog(state: DataViewEvent) {
        val params = state.payload() as? FlowState ?: return
        NotificationFilterDialog(baseActivity, params, this).apply {
            setData(notificationHomePresenter.items())
            show()
        }
    }

    /**
     * Sends the String payload as a link request; progress shows while loading, hides on error,
     * and a returned flow state goes to startFlow.
     */
    private fun NotificationHomeFragment.inflateViewBinder(state: DataViewEvent) {
        val defaultMode = NotificationLink.Request()

        val args = state.payload() as? String ?: return

        defaultMode.setRequest(args)
            .setApi(NotificationLinkApi.instance())
            .onLoading { showHideProgressBar(true) }
            .onError {
                showHideProgressBar(false)
            }
            .onState { flowState ->
                startFlow(flowState)
            }

    }

    /**
     * Only code 7 carrying an EventError of the team-name-changed response type shows an error on
     * the activity root view; every other event is ignored.
     */
    override fun onDataViewEvent(args: Any?) {
        super.onDataViewEvent(args)

        if (args !is DataViewEvent) {
            return
        }

        val state = args as DataViewEvent
        if (7 != state.code()) {
            return
        }

        val payload = state.payload()
        if (payload !is EventError) {
            return
        }

        val result = payload as EventError
        if (EventType.NOTIFY_TEAMNAME_CHANGED_RESPONSE != result.getEventType()) {
            return
        }

        showError(baseActivity.rootView, ErrorModel(result.errorPayload()), result.errorCode())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private companion object {
        // Key words of the string cipher
        private const val KEY_0 = '\u475b'
        private const val KEY_1 = '\uc518'
        private const val KEY_2 = '\u73d4'
        private const val KEY_3 = '\ucb6e'

        /**
         * Reads chars in pairs; each pair runs 16 rounds that subtract shifted, xored mixes of the
         * other char and the key words, with a round sum starting at 58224 and dropping by 40503
         * per round, and only the first length chars are returned.
         */
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val result: String
            // The loop position is a shared index on another object, so the lock stops concurrent
            // calls from moving each other's position.
            synchronized(saveArgsToCache.lock) {
                val decrypted = CharArray(encrypted.size)
                saveArgsToCache.index = 0
                val block = CharArray(2)
                while (saveArgsToCache.index < encrypted.size) {
                    block[0] = encrypted[saveArgsToCache.index]
                    block[1] = encrypted[saveArgsToCache.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + KEY_2.code) xor
                                ((block[0].code ushr 5) + KEY_3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + KEY_0.code) xor
                                ((block[1].code ushr 5) + KEY_1.code))).toChar()
                        sum -= 40503
                    }
                    decrypted[saveArgsToCache.index] = block[0]
                    decrypted[saveArgsToCache.index + 1] = block[1]
                    saveArgsToCache.index += 2
                }
                result = String(decrypted, 0, length)
            }
            return result
        }
    }
}
