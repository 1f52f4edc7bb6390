/*
 * Hosts the pager, indicator tabs and animation view inflated from PagerAnimationBinding, and ties
 * them to a PagerAnimationVM. setPagerAnimationVM binds the VM, builds a PagerAnimationController
 * with this view as its callback, and loads the animation file. It then subscribes to the VM's
 * isActive flag: true starts the controller and false stops it. Pages the controller reports as
 * selected are passed on to the VM's pageListener. disposeSubscription and observeActiveState let
 * callers drop that subscription and create it again later.
 */
package com.app.dream11.ui.pagerAnimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.disposables.Disposable
import o.PagerAnimationBinding
import o.PagerAnimationController

class Dream11PagerAnimationView : FrameLayout, PagerAnimationController.Callback {

    var vm: PagerAnimationVM? = null
    var animationController: PagerAnimationController? = null
    var binding: PagerAnimationBinding? = null
    private var subscription: Disposable? = null

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Only this constructor inflates the layout. With the other two, binding stays null and
     * setPagerAnimationVM creates no controller.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PagerAnimationBinding.inflate(layoutInflater, this, true)
    }

    fun setPagerAnimationVM(pagerAnimationVM: PagerAnimationVM?) {
        // Only the first non-null VM is accepted, and later calls are ignored, so the VM and its
        // controller stay fixed for the life of the view.
        if (vm != null) return
        if (pagerAnimationVM == null) return
        vm = pagerAnimationVM
        binding?.let { currentBinding ->
            // 62 is the data-binding variable id of the view model
            currentBinding.setVariable(62, pagerAnimationVM)

            if (animationController == null) {
                // The controller takes its settings from the VM's config, such as the pageCount of
                // 4 supplied by the manager.
                animationController = PagerAnimationController(
                    animationView = currentBinding.animationView,
                    viewPager = currentBinding.loginPageSelector,
                    indicatorTabs = currentBinding.indicators,
                    callback = this,
                    config = pagerAnimationVM.config
                )
                currentBinding.animationView.setAnimation(pagerAnimationVM.lottieFileName)
            }
        }

        // Disposing the old subscription first keeps at most one subscription to isActive.
        subscription?.dispose()
        subscription = pagerAnimationVM.isActive.asObservable().subscribe {
            if (it) showAnimation()
            else hideAnimation()
        }
    }

    /**
     * showAnimation, hideAnimation and resetAnimation do nothing while the controller is null,
     * which is the case before a VM is set or when no binding was inflated.
     */
    fun showAnimation() {
        animationController?.start()
    }

    fun hideAnimation() {
        animationController?.stop()
    }

    /** The same, under the names the groups list calls. */
    fun startAnimation() = showAnimation()

    fun stopAnimation() = hideAnimation()

    fun resetAnimation() {
        animationController?.reset()
    }

    fun disposeSubscription() {
        subscription?.dispose()
    }

    /**
     * Restores the isActive subscription after disposeSubscription. It does nothing until a VM has
     * been set.
     */
    fun observeActiveState() {
        val currentVm = vm
        if (currentVm != null) {
            subscription?.dispose()
            subscription = currentVm.isActive.asObservable().subscribe {
                if (it) showAnimation()
                else hideAnimation()
            }
        }
    }

    /**
     * The controller calls this through its Callback interface, and it hands the position to the
     * listener the manager placed in the VM.
     */
    override fun onPageSelected(position: Int) {
        vm?.pageListener?.onPageSelected(position)
    }
}
