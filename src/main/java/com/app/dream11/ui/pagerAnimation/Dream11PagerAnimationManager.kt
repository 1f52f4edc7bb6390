/*
 * Exposes a native pager animation view to React Native under the name in REACT_CLASS.
 * createViewInstance builds each view and gives it a PagerAnimationVM carrying the player
 * drawable, a config with the page count, an animation file name for the current locale, and a
 * shared page listener. Page selections come back from the view through that listener and become
 * an analytics event naming the page. The "animate" prop writes the VM's isActive flag, and the
 * view watches that flag to start or stop its animation.
 */
package com.app.dream11.ui.pagerAnimation

import com.app.dream11.R
import com.app.dream11.localeManager.D11Locale
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import o.Analytics
import o.AnalyticsEvent
import o.AppSession
import o.PageNameParam
import o.PagerAnimationController
import o.PagerAnimationVM
import o.TrackEventAction
import o.runAsync

class Dream11PagerAnimationManager(val context: ReactApplicationContext) : ViewGroupManager<Dream11PagerAnimationView>() {

    /**
     * One listener object serves every view this manager creates, so page selections from any
     * instance reach the same analytics path.
     */
    private val pagerAnimationHandler = object : PagerAnimationVM.PageListener {
        override fun onPageSelected(position: Int) {
            sendCaraousalEvent(position)
        }
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(context: ThemedReactContext): Dream11PagerAnimationView {
        // The two-argument constructor is the one that inflates the binding, which
        // setPagerAnimationVM needs before it can build the animation controller.
        val dream11LoginView = Dream11PagerAnimationView(context, null)
        // lottieFileName is a getter, so the app locale is read again for each new view instead of
        // once per manager.
        val pagerAnimationVM = PagerAnimationVM(
            movingPlayerImage = R.drawable.players,
            pageListener = pagerAnimationHandler,
            lottieFileName = lottieFileName,
            config = PagerAnimationController.AnimationConfig(
                movingPlayerImageTranslationXRSToMT = 17f,
                movingPlayerImageTranslationXRS5Dot5 = 28f,
                pageCount = ANIMATION_PAGE_COUNT
            )
        )
        dream11LoginView.setPagerAnimationVM(pagerAnimationVM)
        return dream11LoginView
    }

    private var isAnimationActive: Boolean = false

    @ReactProp(name = "animate", defaultBoolean = false)
    fun setAnimationEnabled(view: Dream11PagerAnimationView, isAnimationActive: Boolean) {
        // Compares against the value held by this view's VM, not the last value this manager
        // received from any view.
        if (view.vm?.isActive?.get() == isAnimationActive) return
        // A view with no VM still gets here, because null never equals a Boolean, but the safe
        // call on the next line then makes the write a no-op.
        this.isAnimationActive = isAnimationActive
        (view.vm)?.isActive?.set(isAnimationActive)
    }

    private fun sendCaraousalEvent(position: Int) {
        // The event is built and tracked inside runAsync, not directly in the page-selection
        // callback.
        runAsync {
            ((Analytics.instance()).tracker).trackEvent(
                TrackEventAction(
                    PageNameParam(
                        when (position) {
                            // Positions 0 to 3 map to the four page names, so position 2 logs
                            // "createTeams"; any other position, such as 4 or -1, logs "na".
                            0 -> "welcomeScreen"
                            1 -> "selectAMatch"
                            2 -> "createTeams"
                            3 -> "joinContests"
                            else -> "na"
                        }
                    ),
                    AnalyticsEvent("login_selection")
                )
            )
        }
    }

    private val lottieFileName: String
        get() {
            // Marathi falls back to the English animation file
            val currentAppLocale: D11Locale =
                (AppSession.instance().locale).let {
                    if (it == D11Locale.MARATHI) D11Locale.ENGLISH else it
                }
            // The file name is built from the chosen locale's androidLangKey between a fixed
            // prefix and the ".json" suffix.
            return "splash_to_mobile_${currentAppLocale.androidLangKey}.json"
        }

    companion object {
        const val REACT_CLASS = "Dream11PagerAnimation"
        /**
         * Passed to the controller as pageCount and matches the four positions named in
         * sendCaraousalEvent.
         */
        const val ANIMATION_PAGE_COUNT = 4
    }
}
