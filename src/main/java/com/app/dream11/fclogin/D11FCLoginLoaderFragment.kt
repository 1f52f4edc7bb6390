/*
 * Shows the React content inside its own FrameLayout root, with a full-screen, looping logo
 * animation on top until hideLoader is called. onCreate must run first, because it builds rootView
 * and asks the factory for the presenter that hideLoader reports to. onCreateView posts the adding
 * of both children through MainThread.invoke. progressBarLayout is lateinit and is only assigned
 * once createLoaderLayout runs.
 */
package com.app.dream11.fclogin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.dream11.BaseActivity
import com.garmeza.react.D11ReactFragment
import o.D11FCLoginLoaderPresenter
import o.D11FCLoginLoaderView
import o.D11FCLoginPresenterFactory
import o.MainThread

class D11FCLoginLoaderFragment: D11ReactFragment(), D11FCLoginLoaderView {

    lateinit var progressBarLayout: FrameLayout
    lateinit var presenter: D11FCLoginLoaderPresenter
    lateinit var rootView: FrameLayout

    /**
     * Builds the overlay and also stores it in progressBarLayout, which hideLoader later checks
     * and removes.
     */
    private fun createLoaderLayout(): FrameLayout {
        progressBarLayout = FrameLayout(requireContext())
        progressBarLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        progressBarLayout.setBackgroundColor(ContextCompat.getColor(progressBarLayout.context, com.app.dream11.R.color.d11_color_text__neutralLightest))
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // The value is in raw pixels, not dp. It replaces the MATCH_PARENT and WRAP_CONTENT values
        // set just above.
        val lottieLayoutSize = 150
        layoutParams.width = lottieLayoutSize
        layoutParams.height = lottieLayoutSize
        layoutParams.gravity = Gravity.CENTER

        val loaderAnim  = LottieAnimationView(activity)
        loaderAnim.layoutParams = layoutParams
        loaderAnim.setAnimation(com.app.dream11.R.raw.d11_logo)
        loaderAnim.loop(true)
        loaderAnim.playAnimation()
        progressBarLayout.addView(loaderAnim)
        return progressBarLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = FrameLayout(requireContext())
        presenter = D11FCLoginPresenterFactory.getInstance().getD11FCLoginLoaderPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Nothing is added if the view returned by super is already a child of rootView.
        // Otherwise, super is called again inside the posted block, and that view is added before
        // the loader, so the loader draws on top.
        if (rootView.indexOfChild(super.onCreateView(inflater, container, savedInstanceState)) == -1) {
            MainThread.invoke {
                rootView.addView(super.onCreateView(inflater, container, savedInstanceState))
                rootView.addView(createLoaderLayout())
            }
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()

        (parentFragment?.activity as? BaseActivity)?.apply {
            // Runs only when this fragment has a parent fragment whose activity is a BaseActivity.
            // Otherwise nothing happens.
            hideToolbar()
        }
    }

    override fun hideLoader() {
        MainThread.invoke {
            // The visibility check makes this a one-time action: after the first call the overlay
            // is GONE, so later calls neither remove it again nor call presenter.hideLoader.
            if (progressBarLayout.visibility == View.VISIBLE) {
                progressBarLayout.visibility = View.GONE
                rootView.removeView(progressBarLayout)
                presenter.hideLoader()
            }
        }
    }
}
