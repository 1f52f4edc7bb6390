/*
 * Shows one image full screen. The presenter pushes ImageState updates into onPageVMUpdate, and
 * bindState writes each one into the layout's data binding. It then installs the layout's toolbar
 * as the activity's action bar with a back arrow, and finally hides the tool bar.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import android.view.View
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import common.BasePresenter
import o.FragmentFullScreenImageBinding
import o.ImageState
import o.PresenterComponent

class FullScreenImageFragment : BaseFragmentMVP<ImageState>() {

    private val imagePresenter by lazy {
        PresenterComponent.get().imagePresenter()
    }
    /**
     * This is null when the root binding is not a FragmentFullScreenImageBinding, and then
     * bindState skips the action bar step.
     */
    private var toolbarBinding: FragmentFullScreenImageBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding = rootBinding as? FragmentFullScreenImageBinding
    }

    override fun onPageVMUpdate(pageVM: ImageState?) {
        bindState(pageVM as ImageState?)
    }

    fun bindState(pageVM: ImageState?) {
        rootBinding.setVariable(53, pageVM)
        toolbarBinding?.let {
            getBaseActivity().setSupportActionBar(it.toolbar)
        }
        getBaseActivity().showBackArrow()
        hideToolBar()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_full_screen_image
    }

    override fun getPresenter(): BasePresenter<ImageState> = imagePresenter

}
