/*
 * Hosts a React-rendered home screen in a fragment and adds a native toolbar whose coupon icon
 * starts a promo-code flow. A tap on the icon opens either a native input dialog or a React bottom
 * sheet. Deep-link coupon updates, received only between onStart and onPause, are either
 * auto-applied during onboarding or open the active rewards screen. applyCoupon redeems the code,
 * pushes each outcome into enterCouponActionResultObservable for the input dialog, logs analytics
 * on TaskRunner, and on success dims the icon and shows a success screen. couponIconState and
 * couponFlowType are written by applyCoupon and read later by the success screen and its
 * analytics.
 */
package com.app.dream11.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.DepositPromocodeRequestMutation
import com.app.dream11.core.service.graphql.api.type.CodeType
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactFragment
import io.reactivex.subjects.PublishSubject
import common.AppEventBus
import shared.ChildFragmentHost
import shared.CouponAnalytics
import shared.CouponFeatureUpdate
import shared.CouponInputConfig
import shared.CouponInputDialog
import shared.CouponSuccessDialog
import shared.CouponSuccessModel
import shared.DisposableBag
import org.greenrobot.eventbus.Subscribe
import shared.FeatureProvider
import shared.HomeScreenConfig
import shared.ReactNavigator
import o.SchedulerProvider as RxSchedulers
import o.TaskRunner
import shared.ToolbarActionHandler
import shared.ToolbarIconResources
import shared.UserState

class ReactHomeFragment : D11ReactFragment() {
    /**
     * Guards showCouponToolTip so the tooltip appears once; openUpcFlow clears it before each
     * tooltip request from a tap on the dimmed icon.
     */
    private var isCouponDialogShown = false
    /**
     * Handed to CouponInputConfig so the input dialog learns each redeem outcome; as a
     * PublishSubject it replays nothing, so only outcomes emitted after subscription reach the
     * dialog.
     */
    val enterCouponActionResultObservable: PublishSubject<CouponInputConfig.Result> by lazy {
        PublishSubject.create()
    }
    /**
     * Holds the deep-link subscription, which lives from onStart to onPause.
     */
    private var couponDisposable = DisposableBag()
    /**
     * Holds redeem requests, which live from onCreateView to onDestroyView.
     */
    private var dispatcherDisposable = DisposableBag()
    private val deepLinkingFeature by lazy {
        FeatureProvider.Companion.getInstance().deepLinkingFeature()
    }
    private val paymentFeature by lazy {
        FeatureProvider.Companion.getInstance().paymentFeature()
    }
    private val matchCentreFeature by lazy {
        FeatureProvider.Companion.getInstance().matchCentreFeature()
    }
    private val homeFeature by lazy {
        FeatureProvider.Companion.getInstance().homeFeature()
    }
    /**
     * Null when the fragment has no context at first access, and being lazy it then stays null for
     * this instance.
     */
    val toolTipManager: Dream11ToolTipManager? by lazy {
        context?.let { Dream11ToolTipManager(it, this) }
    }
    private var couponIconView: View? = null
    private var couponMenuItem: MenuItem? = null
    /**
     * True until a coupon is applied; setCouponIconState keeps it in step with the icon's alpha.
     */
    private var isCouponEnabled = true
    /**
     * Holds the promo code last passed to applyCoupon, later sent as the coupon code to the
     * success sheet and analytics.
     */
    var couponIconState = ""
        private set
    /**
     * Set by applyCoupon; the shown callers pass "manual" or "auto applied".
     */
    var couponFlowType = ""
        private set

    private var userState: UserState? = null
    private var initSettings: HomeScreenConfig? = null
    private var actionHandle: ToolbarActionHandler? = null
    private var toolbarMenu: Menu? = null
    /**
     * Apply both tracks and redeems the typed code as a manual flow; clear and exit only track.
     */
    private val couponInputListener: CouponInputConfig.Listener =
        object : CouponInputConfig.Listener {
            override fun onApply(inputVal: String) {
                trackEnterCouponCodeInteraction(inputVal, "Apply Now")
                applyCoupon(inputVal, "manual")
            }

            override fun onClear(inputVal: String) {
                trackEnterCouponCodeInteraction(inputVal, "Clear Coupon")
            }

            override fun onExit(inputVal: String) {
                trackEnterCouponCodeInteraction(inputVal, "Exit page")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this the two options-menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        initActionHandle()
        showBackArrowIfNeeded()
        // Registration lets onUPCSuccess receive events; onDestroyView unregisters, so the pair
        // follows the view's lifetime.
        AppEventBus.getDefault().register(this)
        // onDestroyView disposes the bag, so a recreated view gets a fresh one for later redeem
        // requests.
        if (dispatcherDisposable.isDisposed) {
            dispatcherDisposable = DisposableBag()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initActionHandle() {
        initSettings = HomeScreenConfig()
        // Loaded before the launch check below reads its appFeature.
        userState = UserState()
            .also { userState ->
                userState.load()
            }
        // Tracks a launch unless both flags are true; for example, first launch tracked but
        // session not yet tracked still fires the event.
        if (!(initSettings?.isFirstLaunchTracked() == true && initSettings?.isSessionTracked() == true)) {
            userState?.appFeature?.also {
                CouponAnalytics.trackHomeScreenLaunch(it, null, null)
            }
        }
        // The handler is built with its own HomeScreenConfig instance, separate from initSettings.
        actionHandle =
            ToolbarActionHandler(
                this,
                ToolbarIconResources(),
                HomeScreenConfig()
            )
    }

    private fun showBackArrowIfNeeded() {
        showActivityImage()
        if (activity is OnBoardingActivity) {
            (activity as BaseActivity).hideBackArrow()
        }
        // Cleared so the activity shows no title over the home screen.
        requireActivity().title = ""
    }

    private fun showActivityImage() {
        if (activity is BaseActivity) (activity as BaseActivity).showImage()
    }

    override fun onStart() {
        super.onStart()
        // onPause disposes the bag, so every onStart needs a new one before resubscribing.
        if (couponDisposable.isDisposed) {
            couponDisposable = DisposableBag()
        }
        // Updates are handled on the main thread because onFeatureUpdate may open dialogs or
        // screens.
        couponDisposable.add(
            deepLinkingFeature.featureUpdates()
                .observeOn(RxSchedulers.main())
                .subscribe { update -> onFeatureUpdate(update) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Only a ChildFragmentHost parent is told about the resume, and the toolbar icons are
        // refreshed only in that case.
        if (parentFragment is ChildFragmentHost) {
            (parentFragment as ChildFragmentHost?)?.onChildFragmentResumed(this)
            actionHandle?.refreshIcons()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops deep-link coupon handling while the fragment is not in the foreground.
        couponDisposable.dispose()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Logged-out users get a separate menu; only the logged-in menu is stored and wired to the
        // notification centre through actionHandle.
        if (userState?.isLoggedOut() == true) {
            inflater.inflate(R.menu.menu_home_fragment_logged_out, menu)
        } else {
            inflater.inflate(R.menu.menu_logged_fragment, menu)
            toolbarMenu = menu
            actionHandle?.setupMenu(menu) {
                (activity as BaseActivity).performFlowOperation(
                    FlowState(
                        FlowStates.NOTIFICATION_CENTRE
                    )
                )
            }
            val walletItem = menu.findItem(R.id.toolbar_options_wallet)
            // The wallet shows only when the setting is on and the user is not logged out.
            walletItem.isVisible = initSettings?.isWalletEnabled() == true
            if (userState?.isLoggedOut() == true) {
                walletItem.isVisible = false
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The nav drawer and coupon items are configured only for the logged-out menu; safe calls
        // cover items that findItem does not return.
        if (userState?.isLoggedOut() == true) {
            val navDrawerItem = menu.findItem(R.id.toolbar_options_nav_drawer)
            navDrawerItem?.isVisible = userState?.isNavDrawerEnabled() ?: false
            couponMenuItem = menu.findItem(R.id.toolbar_options_coupon)
            couponMenuItem?.let {
                val isVisible = initSettings?.isCouponIconEnabled() ?: false
                it.isVisible = isVisible
                if (isVisible) {
                    bindCouponIcon()
                }
            }
        }
    }

    /**
     * Runs on every menu preparation: it binds the icon view inside the item's action view,
     * reapplies the current alpha and routes taps to openUpcFlow.
     */
    fun bindCouponIcon() {
        val actionView = couponMenuItem?.actionView
        couponIconView = actionView?.findViewById(R.id.coupon_icon)
        setCouponIconState(isCouponEnabled)
        actionView?.setOnClickListener {
            openUpcFlow()
        }
    }

    fun openUpcFlow() {
        trackCouponIconClick()
        // When a coupon is already applied, a tap shows a tooltip instead of the input.
        if (isCouponEnabled) {
            openCouponDialog()
        } else {
            isCouponDialogShown = false
            showCouponToolTip(getString(R.string.discount_applied_join_contest))
        }
    }

    private fun trackCouponIconClick() {
        // Analytics run on TaskRunner, off the main thread; nothing is logged while initSettings
        // is null.
        TaskRunner.execute {
            initSettings?.let { settings ->
                CouponAnalytics.trackCouponIconClicked(
                    settings.appFeature,
                    isCouponEnabled,
                    EventCategory.PROMOTIONS.name,
                    settings.appFeature.utmRedirection
                )
            }
        }
    }

    fun openCouponDialog() {
        // A setting chooses between the React bottom sheet and the native dialog; both lead to the
        // same apply flow.
        if (initSettings?.isReactCouponFlowEnabled() == true) {
            openUpcFormBottomSheet()
        } else {
            showCouponDialog()
        }
    }

    fun showCouponDialog() {
        // The dialog receives the result subject and couponInputListener, so Apply goes through
        // applyCoupon and the outcome comes back through the subject.
        CouponInputConfig(
            getString(R.string.enter_coupon_code_hint),
            0,
            getString(R.string.hint_enter_code_here),
            20,
            getString(R.string.apply_now),
            null,
            enterCouponActionResultObservable,
            couponInputListener
        ).apply {
            // No dialog is shown if the fragment is detached from its activity.
            activity?.let { hostActivity ->
                CouponInputDialog(this, hostActivity, hostActivity).apply {
                    setCancelable(false)
                }.show()
            }
        }
    }

    private fun openUpcFormBottomSheet() {
        // The sheet always passes "manual" as the flow type, the same as the native dialog's
        // Apply.
        ReactNavigator.openBottomSheet(
            this,
            ReactRoute.UPCTextField,
            mapOf(
                "headerText" to getString(R.string.enter_coupon_code_hint),
                "buttonText" to getString(R.string.apply_now),
                "placeholderText" to getString(R.string.hint_enter_code_here),
                "flowType" to "manual"
            )
        )
    }

    // The icon is dimmed while a coupon has already been applied
    private fun setCouponIconState(isEnabled: Boolean) {
        if (isEnabled) {
            couponIconView?.alpha = 1.0f
        } else {
            couponIconView?.alpha = 0.50980395f
        }
        // Updating the flag here keeps openUpcFlow's choice in step with the icon's look.
        isCouponEnabled = isEnabled
    }

    fun showCouponToolTip(message: String) {
        // The guard flag is set before the view checks, so a call that finds no bound or visible
        // icon still uses up the one showing.
        if (initSettings?.isCouponTooltipEnabled() == true) {
            if (isCouponDialogShown) {
                return
            }

            isCouponDialogShown = true

            couponIconView?.let { nonNullIconView ->
                if (couponMenuItem?.isVisible == true) {
                    toolTipManager?.let { nonNullToolTipManager ->
                        nonNullToolTipManager.showToolTip(message, nonNullIconView, false, 2131099918, R.layout.componet_tooltip_view, false)
                    }
                }
            }
        }
    }

    private fun onFeatureUpdate(update: FeatureUpdate?) {
        // Only coupon updates are handled, and the pending update is cleared once acted on.
        if (update != null && update is CouponFeatureUpdate) {
            // During onboarding the code is applied here; otherwise the React active rewards
            // screen receives it.
            if (matchCentreFeature.isOnBoarding()) {
                applyOnboardingCoupon(update.getPromoCode())
            } else {
                openActiveRewards(update.getPromoCode())
            }
            deepLinkingFeature.clearFeatureUpdate()
        }
    }

    fun openActiveRewards(promoCode: String) {
        val params = HashMap<String, String>()
        // The React screen reads the code under this key.
        params["deeplinkCouponCode"] = promoCode
        ReactNavigator.openScreen(this, ReactRoute.ActiveRewards, params)
    }

    fun applyOnboardingCoupon(promoCode: String) {
        // With a coupon already applied nothing happens; an empty code opens the manual entry, and
        // any other code is applied as "auto applied".
        if (homeFeature.isCouponApplied()) {
            // do nothing
        } else {
            if (promoCode.isEmpty()) {
                openCouponDialog()
            } else {
                applyCoupon(promoCode, "auto applied")
            }
        }
    }

    fun applyCoupon(
        promoCode: String,
        flowType: String,
    ) {
        // Stored before the request so that showCouponSuccess and trackSuccessUPCEvent can read
        // them when the result arrives; a second call before the first returns overwrites them.
        couponIconState = promoCode
        couponFlowType = flowType
        // Both manual and auto-applied codes are redeemed as CodeType.ONBOARDING; adding to the
        // bag drops the result if the view is destroyed first.
        dispatcherDisposable.add(
            paymentFeature.redeemPromoCode(promoCode, CodeType.ONBOARDING)
                .observeOn(RxSchedulers.main())
                .subscribe({
                    handleRedeemResult(it, promoCode, flowType)
                }, {
                    // A throwable with no message becomes the text "null" through toString.
                    handleRedeemError(it.message.toString(), promoCode, flowType)
                })
        )
    }

    private fun handleRedeemError(
        message: String,
        promoCode: String,
        flowType: String,
    ) {
        // Failures are logged with empty validity and promo id, and the empty id is sent as -1.
        trackCouponApplied(promoCode, flowType, "", "", false, message)
        emitCouponActionResult(false, message)
    }

    private fun handleRedeemResult(
        data: DepositPromocodeRequestMutation.Data?,
        promoCode: String,
        flowType: String,
    ) {
        // Null data emits nothing and logs nothing, so the input dialog gets no result for that
        // attempt.
        data?.let {
            val success = data.redeemOneTimeCoupon.success
            // Emission comes before tracking; success carries an empty message, failure the server
            // message.
            emitCouponActionResult(success, if (success) "" else data.redeemOneTimeCoupon.msg)
            if (success) {
                // A success without couponDetails is emitted and nothing more: no tracking, no
                // success screen.
                data.redeemOneTimeCoupon.couponDetails
                    ?.let { details ->
                        trackCouponApplied(
                            promoCode,
                            flowType,
                            details.expiryText,
                            details.id,
                            true,
                            ""
                        )
                        showCouponSuccess(
                            details.id,
                            details.title,
                            details.description,
                            details.expiryText
                        )
                    }
            } else {
                trackCouponApplied(
                    promoCode,
                    flowType,
                    "",
                    "",
                    false,
                    data.redeemOneTimeCoupon.msg
                )
            }
        }
    }

    private fun emitCouponActionResult(
        success: Boolean,
        message: String,
    ) {
        // Only reaches subscribers the subject already has.
        enterCouponActionResultObservable.onNext(
            CouponInputConfig.Result(success, message)
        )
    }

    fun trackCouponApplied(
        couponCode: String,
        method: String,
        validity: String,
        promoId: String,
        isSuccess: Boolean,
        errorMessage: String,
    ) {
        TaskRunner.execute {
            // promoId is parsed leniently: "123" gives 123, while "" or "abc" gives -1.
            CouponAnalytics.trackCouponApplied(
                homeFeature,
                couponCode,
                method,
                validity,
                promoId.toIntOrNull() ?: -1,
                isSuccess,
                errorMessage,
                EventCategory.PROMOTIONS.name,
                userState?.appFeature?.activeGameConfig?.gameName ?: ""
            )
        }
    }

    fun trackEnterCouponCodeInteraction(
        couponCode: String,
        action: String,
    ) {
        TaskRunner.execute {
            CouponAnalytics.trackEnterCouponCodeInteraction(
                homeFeature,
                couponCode,
                action
            )
        }
    }

    private fun showCouponSuccess(
        promoId: String,
        iconText: String,
        descriptionText: String,
        expiryText: String,
    ) {
        // The icon is dimmed first, so later taps go to the tooltip path.
        setCouponIconState(false)
        toolTipManager?.dismissTooltip()
        if (initSettings?.isReactCouponFlowEnabled() == true) {
            // The sheet's coupon code comes from couponIconState, the code stored by applyCoupon.
            ReactNavigator.openBottomSheet(
                this,
                ReactRoute.UPCSuccessBottomSheet,
                mapOf(
                    "couponCode" to couponIconState,
                    "iconText" to iconText,
                    "descriptionText" to descriptionText,
                    "expiryText" to expiryText,
                    "flowType" to couponFlowType,
                    "promoId" to promoId,
                    "couponValidity" to expiryText,
                )
            )
        } else {
            // The native dialog logs its button tap through trackSuccessUPCEvent.
            CouponSuccessModel(
                iconText,
                descriptionText,
                expiryText,
                object : CouponSuccessModel.Callback {
                    override fun onCtaClicked() {
                        trackSuccessUPCEvent(expiryText, promoId)
                    }
                }
            ).apply {
                CouponSuccessDialog(requireContext(), this).apply {
                    setCancelable(false)
                }.show()
            }
        }
    }

    fun trackSuccessUPCEvent(
        validity: String,
        promoId: String,
    ) {
        TaskRunner.execute {
            // Reads the stored flow type and coupon code, so it reflects the most recent
            // applyCoupon call.
            CouponAnalytics.trackUpcSuccessAction(
                homeFeature,
                EventCategory.PROMOTIONS.name,
                validity,
                couponFlowType,
                promoId.toIntOrNull() ?: -1,
                "Okay Got it",
                couponIconState
            )
        }
    }

    /**
     * Receives bus events between onCreateView and onDestroyView; only the event named
     * "UPC_SUCCESS_BS" dims the coupon icon.
     */
    @Subscribe
    fun onUPCSuccess(event: UPCActionEvent) {
        if ("UPC_SUCCESS_BS" == event.name) {
            setCouponIconState(false)
        }
    }

    override fun onDestroyView() {
        AppEventBus.getDefault().unregister(this)
        // Each dispatcherDisposable is disposed at most once, here; onCreateView replaces it.
        if (!dispatcherDisposable.isDisposed) {
            dispatcherDisposable.dispose()
        }
        // Detach is called before release.
        actionHandle?.detach()
        actionHandle?.release()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            moduleName: String,
            initialParams: Bundle?,
        ): ReactHomeFragment {
            return ReactHomeFragment().apply {
                arguments =
                    Bundle().apply {
                        // The component name and optional initial params are stored under these
                        // argument keys.
                        putString("arg_component_name", moduleName)
                        initialParams?.let { putBundle("arg_initial_params", it) }
                    }
            }
        }
    }
}
