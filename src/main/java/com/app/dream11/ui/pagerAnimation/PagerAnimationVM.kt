package com.app.dream11.ui.pagerAnimation

import com.app.dream11.ui.databinding.RxObservableField
import o.PagerAnimationController

/**
 * The animated pages of Dream11PagerAnimationView: the moving picture, the animation file, how the pages move,
 * who hears the page shown, and whether the animation runs (isActive; the chat list sets it as isAnimationActive).
 */
class PagerAnimationVM(
    val movingPlayerImage: Int,
    val pageListener: PageListener?,
    val lottieFileName: String,
    val config: PagerAnimationController.AnimationConfig,
) {
    val isActive = RxObservableField(initialValue = false)

    /** The same flag, under the name the chat list sets it by. */
    val isAnimationActive: RxObservableField<Boolean> get() = isActive

    /** And under the name the groups list sets it by. */
    val animationActive: RxObservableField<Boolean> get() = isActive

    interface PageListener {
        fun onPageSelected(position: Int)
    }
}
