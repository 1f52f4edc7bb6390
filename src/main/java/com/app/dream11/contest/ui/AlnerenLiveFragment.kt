/*
 * Shows a contest's live video component and acts as its callback host. In onCreate it registers
 * an ActivityResultHandler that forwards non-null results to the component and finishes the
 * activity on null. In onViewCreated it reads match and contest fields from the flow state into a
 * MatchData, binds that to the component, attaches it and refreshes it. The component then calls
 * back here to toggle progress, open dialogs and bottom sheets, route to add cash, track events or
 * finish. The component is lateinit, so handleObserver, onDataViewEvent codes 101 and 102 and
 * handleAction code 102 must not run before onViewCreated.
 */
package com.app.dream11.contest.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.R
import com.app.dream11.contest.PayIfYouWinBottomSheet
import com.app.dream11.contest.PayIfYouWinFlowState
import com.app.dream11.contest.buypass.BuyNowConfirmationDialog
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoComponent
import com.garmeza.feature.react.ReactRoute
import java.util.HashMap
import o.ActivityResultHandler
import o.AlnerenContract
import o.AlnerenHost
import o.LiveEvent
import o.LiveRouter
import o.LiveSession
import o.ActivityResultData as LoaderObserver
import common.VideoPathData as MatchData
import o.MutationEvent
import shared.ReactNavigator as Navigator
import o.PagePresenter
import common.PayIfYouWinModel
import common.ResourceProvider

class AlnerenLiveFragment : BaseFragmentMVP<Any>(), AlnerenContract.AlnerenCallbacks, AlnerenHost {

    /**
     * Created in onCreate; until then trackEvent silently drops every event.
     */
    private var liveController: ActivityResultHandler? = null

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_alneren_live
    }

    private var finishRequested = false

    override fun handleDeepLink(deepLink: String) {

    }

    /**
     * Each call builds a new LiveSession and replaces the stored one.
     */
    override fun getPresenter(): PagePresenter<Any> {
        return createLiveSession()
    }

    override fun onPageVMUpdate(vm: Any?) {
        // The cast is unchecked, so a null or non-MutationEvent value throws instead of being
        // ignored.
        onMutationChanged(vm as MutationEvent)
    }

    fun onMutationChanged(mutationEvent: MutationEvent) {

    }

    fun createLiveSession(): LiveSession {
        // Kept so showPayIfYouWin can read the session id of the presenter handed to the base
        // class.
        liveSession = LiveSession()
        return liveSession as LiveSession
    }

    private var liveSession: LiveSession? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val simpleName = javaClass.simpleName
        // requireActivity is safe here because a fragment is always attached before onCreate runs.
        val registry = requireActivity().activityResultRegistry
        // Results are keyed by the class's simple name and routed to handleObserver.
        liveController = ActivityResultHandler(simpleName, registry, this as LifecycleOwner) { observer ->
            this@AlnerenLiveFragment.handleObserver(observer)
        }
    }

    private fun handleObserver(observer: LoaderObserver?) {
        // A null result finishes the host activity rather than updating the component.
        if (observer != null) {
            alnerenVideoComponent.handleResult(observer)
        } else {
            getBaseActivity()?.finish()
        }
    }

    override val isHandled: Boolean = false

    override fun onHostReady(z: Boolean) {

    }

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alnerenVideoComponent: AlnerenVideoComponent

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // setProgressVisible is the only shown caller that later hides this progress bar.
        showHideProgressBar(true)
        val findViewById = view.findViewById<AlnerenVideoComponent>(R.id.fcLive)
        alnerenVideoComponent = findViewById
        // Missing flow-state keys fall back to defaults, so a flow state without roundId or tourId
        // passes -1 and one without contestId passes "-1".
        val matchData = MatchData(
            getMatchName(),
            getMatchStatus(),
            getRoundId(), getTourId(),
            getContestId(), "Contest Leaderboard",
            getContestType(),
            isLiveMatchAvailable(),
            ""
        )
        alnerenVideoComponent.bindMatchData(matchData, this as AlnerenContract.AlnerenCallbacks, false, true, ResourceProvider(requireContext()))
        alnerenVideoComponent.attachToComponent(this)
        alnerenVideoComponent.refresh()
    }

    override fun onDataViewEvent(any: Any?) {
        if (any is LiveEvent) {
            when (any.eventCode) {
                // Code 101 stops the stream before finishing, so playback does not outlive the
                // finish request.
                101 -> {
                    this.alnerenVideoComponent.stopStream()
                    baseActivity?.finish()
                    finishRequested = true
                }
                102 -> {
                    // Finishes only when hosted by AlnerenLiveActivity; in any other host this
                    // event leaves the activity open.
                    if (baseActivity is AlnerenLiveActivity) {
                        baseActivity?.finish()
                    }
                }
            }
        }
        // Runs for every event, including the handled LiveEvents, so the base class still sees
        // them.
        super.onDataViewEvent(any)
    }

    fun getContestId(): String = getFlowState().getString("contestId", "-1")

    fun getContestType(): String = getFlowState().getString("contestType", "")

    fun getRoundId(): Int = getFlowState().getInt("roundId", -1)

    fun getTourId(): Int = getFlowState().getInt("tourId", -1)

    fun getMatchName(): String = getFlowState().getString("matchName", "")

    fun getMatchStatus(): MatchStatus {
        // An absent key passes the raw value "UNKNOWN__", which safeValueOf maps to the UNKNOWN__
        // constant.
        return MatchStatus.safeValueOf(getFlowState().getString("matchStatus", "UNKNOWN__"))
    }

    fun isLiveMatchAvailable(): Boolean = getFlowState().getBoolean("isFantasyLiveMatchAvailable", false)

    override fun asFragment(): BaseFragment? {
        return this
    }

    override fun setProgressVisible(
        z: Boolean
    ) {
        showHideProgressBar(z)
    }

    override fun openLiveBottomSheet() {
        // Does nothing when the fragment is detached and activity is null.
        val activity = activity as Activity?
        if (activity != null) {
            LiveRouter(activity).open()
        }
    }

    override fun trackEvent(i: Int, hashMap: HashMap<String, Any>) {
        // Copied to a local before the null-safe call.
        val liveController = liveController
        liveController?.dispatch(i, hashMap)
    }

    override fun showBuyNowDialog(buyPassFlowState: BuyNowFlowState) {
        val bottomDialogFragment = BuyNowConfirmationDialog()
        // The flow state is set before show so the dialog has it when it is created.
        bottomDialogFragment.updateFlowState(buyPassFlowState)
        bottomDialogFragment.show(childFragmentManager, "BuyNowConfirmationDialog")
    }

    override fun showSuccess(str: String) {
        onSuccessMessage(str)
    }

    override fun showErrorAndFinish(str: String) {
        // The error is shown and the activity finished straight away, so the message can be
        // visible only briefly.
        showError(rootBinding.root, null, str)
        baseActivity?.finish()
    }

    override fun openAddCash(bundle: Bundle) {
        val activity = activity as Activity?
        if (activity != null) {
            Navigator.open(activity, ReactRoute.AddCashPayments, bundle)
        }
    }

    override fun handleBack() {
        onBackPressed()
    }

    override fun showPayIfYouWin(payIfYouWinModel: PayIfYouWinModel) {
        val roundId = getRoundId()
        // Falls back to -1 when getPresenter has not yet created a session.
        val sessionId = liveSession?.sessionId ?: -1
        // Always UNKNOWN__, whatever getMatchStatus would return.
        val matchStatus = MatchStatus.UNKNOWN__
        val amount = payIfYouWinModel.amount
        val contestId = payIfYouWinModel.contestId
        val contestType = payIfYouWinModel.contestType
        val rawValue = matchStatus.rawValue
        val flowState = PayIfYouWinFlowState(
            roundId,
            sessionId,
            amount,
            contestId,
            contestType,
            -1, rawValue,
            "", ""
        )
        val bottomDialogFragment = PayIfYouWinBottomSheet()
        bottomDialogFragment.flowState = flowState
        // With isCancelable false, the back button and outside touches cannot dismiss the sheet.
        bottomDialogFragment.isCancelable = false
        bottomDialogFragment.show(childFragmentManager, "PayIfYouWinBottomSheet")
    }

    override fun handleAction(i: Int, any: Any?) {
        // Action 102 refreshes the component and 103 finishes the activity; any other code is
        // ignored.
        if (i == 102) {
            alnerenVideoComponent.refresh()
        } else if (i == 103) {
            this.baseActivity?.finish()
        }
    }
}
