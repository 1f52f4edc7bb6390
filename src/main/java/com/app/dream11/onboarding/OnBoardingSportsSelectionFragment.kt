/*
 * Hosts the onboarding sports screen: it sets up the game switcher, embeds a MatchCentreFragment
 * in the child container and drives a coupon entry point in the options menu. Coupon state sits in
 * SportsSelectionPresenter, and this fragment turns its flags into UI. Menu click, presenter view
 * events and EventBus events all end in invoke(), showCouponDetails() or setActionEnabled().
 * invoke() picks the React sheet when the presenter reports isApplied and the native dialog
 * otherwise. EventBus registration in postViewCreated is undone in onDestroyView.
 */
package com.app.dream11.onboarding

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.DepositPromocodeRequestMutation
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.matchcentre.MatchCentreFragment
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.newhome.GameSwitchViewHelper
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import o.AnalyticsTracker
import common.BasePresenter
import o.CipherState
import shared.CouponInputDialog
import shared.CouponInputConfig
import shared.CouponSuccessDialog as CouponDetailsDialog
import shared.CouponSuccessModel as CouponDetailsDialogData
import common.ViewEvent
import org.greenrobot.eventbus.EventBus
import common.FragmentHelper
import shared.ReactNavigator
import common.PresenterFactory
import o.SportsSelectionPresenter
import org.greenrobot.eventbus.Subscribe

class OnBoardingSportsSelectionFragment : BaseFragmentMVP<Any>() {

    /**
     * Guards showMessage so the tooltip is tried once; handleActionViewClick resets it to false
     * before each new attempt.
     */
    private var couponApplied: Boolean = false
    /**
     * Assigned only when postViewCreated runs with a non-null view; released in onDestroyView.
     */
    private lateinit var gameSwitchViewHelper: GameSwitchViewHelper
    /**
     * The icon inside the promo menu item's action view; setActionEnabled changes its alpha and
     * showMessage anchors the tooltip to it.
     */
    private var couponActionView: View? = null
    /**
     * Kept from onPrepareOptionsMenu so bindActionView and showMessage can reach the promo item
     * later.
     */
    private var couponMenuItem: MenuItem? = null

    override fun getFragmentLayout(): Int {
        return R.layout.on_boarding_sport_selection_fragment
    }

    override fun onPageVMUpdate(pageViewModel: Any?) {

    }

    /**
     * Built lazily by the shared factory and also returned from getPresenter, so the base class
     * and this fragment share one presenter.
     */
    private val sportsSelectionPresenter: SportsSelectionPresenter by lazy {
        PresenterFactory.getInstance().sportsSelectionPresenter()
    }
    /**
     * Child fragments are placed in R.id.container through childFragmentManager, so they are
     * scoped to this fragment.
     */
    private val childFragmentHelper: FragmentHelper by lazy {
        FragmentHelper(childFragmentManager, R.id.container)
    }
    /**
     * Null when the fragment has no context the first time it is read; lazy keeps that result for
     * later reads.
     */
    val toolTipManager: Dream11ToolTipManager? by lazy {
        context?.let { Dream11ToolTipManager(it, this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackScreen("MatchCenter")
        // The argument key comes from decodeString; the source value is forwarded only when the
        // key is present, and orEmpty turns a null value into an empty string.
        if (arguments?.containsKey(
                decodeString(
                    charArrayOf(), charArrayOf(), charArrayOf(), Color.red(0),
                    (51042 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                ).intern()
            ) == true
        ) {
            arguments?.getString(
                decodeString(
                    charArrayOf(), charArrayOf(), charArrayOf(), -1 - TextUtils.lastIndexOf("", '0'),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 51042).toChar()
                ).intern()
            ).orEmpty().let {
                AnalyticsTracker.setSource(it)
            }
        }
    }

    override fun postViewCreated(isViewNotNull: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(isViewNotNull, savedInstanceState)
        setTitle("")
        showImage()
        hideTimer()
        setHasOptionsMenu(true)
        hideBackArrow()
        // Without a view the helper is only re-applied and no new child fragment or EventBus
        // registration is made.
        if (!isViewNotNull) {
            gameSwitchViewHelper.applyGames()
            return
        }
        gameSwitchViewHelper = GameSwitchViewHelper(rootView, baseActivity)
        gameSwitchViewHelper.applyGames(true, source = AnalyticsTracker.sourceName(), eventName = AnalyticsTracker.flowName())
        // The child receives this fragment's flowState and is tagged with the onboarding
        // match-centre flow string.
        childFragmentHelper.showFragment(MatchCentreFragment().apply {
            this.setFlowState(flowState)
        }, FlowStates.ON_BOARDING_MATCH_CENTER.string)
        // Paired with unregister in onDestroyView so onUPCSuccess only fires while the view
        // exists.
        EventBus.getDefault().register(this)

    }

    override fun getPresenter(): BasePresenter<Any> {
        return sportsSelectionPresenter
    }

    /**
     * Event 2 opens the coupon entry; a ViewEvent of type 1 carrying CouponDetails opens the
     * details view, and a null payload is ignored.
     */
    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        when (event) {
            2 -> invoke()
            is ViewEvent -> {
                when (event.type) {
                    1 -> (event.data as DepositPromocodeRequestMutation.CouponDetails?)?.let {
                        showCouponDetails(
                            it.id,
                            it.title,
                            it.description,
                            it.expiryText
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gameSwitchViewHelper.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each findItem bails out on null, so a missing search or filter item also leaves the promo
     * item unbound and couponMenuItem unchanged.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.action_search) ?: return
        searchItem.isVisible = appController.isSearchEnabled
        val filterItem = menu.findItem(R.id.action_filter) ?: return
        filterItem.isVisible = appController.isFilterEnabled
        val item = menu.findItem(R.id.action_promocode) ?: return
        couponMenuItem = item
        // The promo item shows only when onboarding is enabled, and only then is its action view
        // wired.
        val enabled = sportsSelectionPresenter.isOnboardingEnabled
        item.isVisible = enabled
        if (enabled) bindActionView()
    }

    /**
     * Syncs the icon alpha with the presenter's loading flag each time the menu is prepared, then
     * routes clicks on the whole action view.
     */
    fun bindActionView() {
        val actionView = couponMenuItem?.actionView
        couponActionView = actionView?.findViewById(R.id.icon)
        setActionEnabled(sportsSelectionPresenter.isLoading)
        actionView?.setOnClickListener { handleActionViewClick() }
    }

    /**
     * isLoading is read after refresh(), so the branch follows the refreshed state; when not
     * loading, couponApplied is cleared so showMessage may show the tooltip again.
     */
    fun handleActionViewClick() {
        sportsSelectionPresenter.refresh()
        if (sportsSelectionPresenter.isLoading) {
            invoke()
            return
        }
        couponApplied = false
        showMessage(getString(R.string.discount_applied_join_contest))
    }


    /**
     * Shared entry for event 2 and action clicks: an applied coupon goes to the React text field
     * sheet, otherwise the native input dialog opens.
     */
    operator fun invoke() {
        if (sportsSelectionPresenter.isApplied) {
            showReactSheet()
            return
        }
        showCouponDialog()
    }

    fun showCouponDialog() {
        val hint = getString(R.string.enter_coupon_code_hint)
        val message = getString(R.string.hint_enter_code_here)
        val button = getString(R.string.apply_now)
        // The config wires the presenter's result observable and couponListener into the dialog;
        // 20 is passed in the slot after the message.
        val helper = CouponInputConfig(
            hint,
            0,
            message,
            20,
            button,
            null,
            sportsSelectionPresenter.couponActionResultObservable,
            couponListener
        )
        // Shown only with a context; non-cancelable, so closing goes through the listener's exit
        // path.
        context?.let { CouponInputDialog(helper, it, baseActivity).apply { setCancelable(false) }.show() }
    }

    /**
     * Opens the React coupon text field with the same hint, button and placeholder strings as the
     * native dialog, tagged as a manual flow.
     */
    private fun showReactSheet() {
        ReactNavigator.navigate(
            this,
            ReactRoute.UPCTextField,
            hashMapOf<String, java.io.Serializable>(
                "headerText" to getString(R.string.enter_coupon_code_hint),
                "buttonText" to getString(R.string.apply_now),
                "placeholderText" to getString(R.string.hint_enter_code_here),
                "flowType" to "manual"
            )
        )
    }


    /**
     * Each dialog callback forwards the typed text to the presenter with a fixed action label;
     * only Apply also records a tracking call with the manual flow type.
     */
    private val couponListener = object : CouponInputConfig.Listener {
        override fun onApply(inputVal: String) {
            sportsSelectionPresenter.onAction(inputVal, "Apply Now")
            sportsSelectionPresenter.track(inputVal, "manual")
        }

        override fun onClear(inputVal: String) {
            sportsSelectionPresenter.onAction(inputVal, "Clear Coupon")
        }

        override fun onExit(inputVal: String) {
            sportsSelectionPresenter.onAction(inputVal, "Exit page")
        }
    }

    /**
     * Called by EventBus on the thread the event is posted from; only an event with an empty name
     * dims the action.
     */
    @Subscribe
    fun onUPCSuccess(event: UPCActionEvent) {
        if (event.name == "") {
            setActionEnabled(false)
        }
    }

    /**
     * Dims the action and closes any tooltip first; without an applied coupon a native
     * non-cancelable dialog appears whose CTA passes expiry and id to the presenter, otherwise the
     * React success sheet gets the presenter's code and flow type.
     */
    private fun showCouponDetails(id: String, title: String, description: String, expiry: String) {
        setActionEnabled(false)
        toolTipManager?.dismissTooltip()

        if (!sportsSelectionPresenter.isApplied) {
            CouponDetailsDialog(
                requireContext(),
                CouponDetailsDialogData(
                    title,
                    description,
                    expiry,
                    object : CouponDetailsDialogData.Callback {
                        override fun onCtaClicked() {
                            sportsSelectionPresenter.onCouponDetailsAction(expiry, id)
                        }
                    }
                )
            ).apply {
                setCancelable(false)
            }.show()
            return
        }

        ReactNavigator.navigate(
            this,
            ReactRoute.UPCSuccessBottomSheet,
            hashMapOf<String, java.io.Serializable>(
                "couponCode" to sportsSelectionPresenter.couponCode(),
                "iconText" to title,
                "descriptionText" to description,
                "expiryText" to expiry,
                "flowType" to sportsSelectionPresenter.getFlowType(),
                "promoId" to id,
                "couponValidity" to expiry
            )
        )
    }

    /**
     * Sets both the icon's look and the presenter's loading flag, so bindActionView later restores
     * the same visual state from isLoading.
     */
    private fun setActionEnabled(enable: Boolean) {
        // 0.50980395 is 130/255, which makes the icon about half transparent when disabled.
        couponActionView?.alpha = if (enable) 1.0f else 0.50980395f
        sportsSelectionPresenter.setLoading(enable)
    }

    /**
     * Hands the code straight to the presenter; the result returns through view events of type 1.
     */
    fun applyPromoCode(promoCode: String) {
        sportsSelectionPresenter.applyCoupon(promoCode)
    }

    /**
     * couponApplied is set before the view, menu and tooltip checks, so a failed check still
     * blocks further attempts until handleActionViewClick resets it.
     */
    fun showMessage(message: String) {
        if (!sportsSelectionPresenter.isLoadingState) return
        if (couponApplied) return
        couponApplied = true
        val targetView = couponActionView ?: return
        val menuItem = couponMenuItem ?: return
        if (!menuItem.isVisible) return
        val toolTipManager = toolTipManager ?: return

        toolTipManager.showToolTip(message, targetView)
        return
    }

    /**
     * The three key constants are XORed into every character produced by decodeString.
     */
    companion object {
        private val keyLong: Long = 0
        private val keyInt: Int = 0
        private val keyChar: Char = '\u7428'

        // Decodes an obfuscated string; shared state is guarded by the cipher lock.
        private fun decodeString(data: CharArray, seed: CharArray, state: CharArray, offset: Int, key: Char): String {
            // CipherState.index and current are shared static fields, so the whole loop runs under
            // one lock to keep calls from interleaving.
            synchronized(CipherState.lock) {
                // Works on clones so the caller's arrays stay unchanged between calls.
                val seedCopy = seed.clone()
                val stateCopy = state.clone()
                seedCopy[0] = (key.code xor seedCopy[0].code).toChar()
                stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                // The shared index is reset before every run and doubles as the loop counter.
                CipherState.index = 0
                while (CipherState.index < length) {
                    val nextIndex = (CipherState.index + 2) % 4
                    val slot = (CipherState.index + 3) % 4
                    // For index 0 this reads seed slot 0 and state slot 2 and writes slot 3; for
                    // index 1 it reads seed 1 and state 3 and writes slot 0, cycling through four
                    // slots.
                    CipherState.current =
                        ((seedCopy[CipherState.index % 4].code * 32718 + stateCopy[nextIndex].code) % 65535).toChar()
                    // The quotient by 65535 becomes the next state value in that slot, while the
                    // remainder from the line above becomes the new seed value.
                    stateCopy[slot] = ((seedCopy[slot].code * 32718 + stateCopy[nextIndex].code) / 65535).toChar()
                    seedCopy[slot] = CipherState.current
                    // Each output char is the new seed value XORed with the input char and the
                    // companion constants, truncated back to a Char.
                    result[CipherState.index] = (seedCopy[slot].code.toLong() xor data[CipherState.index].code.toLong() xor
                            keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                return String(result)
            }
        }
    }
}
