/*
 * Hosts one full-screen image. On create it sets a black status bar, fills its content with the
 * full-image layout and hides the toolbar. When a FULL_SCREEN_IMAGE flow state arrives, it shows a
 * FullScreenImageFragment in the fl_full_image container and hands that state to the fragment.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.FragmentHelper

class FullScreenImageActivity : BaseActivity() {

    /**
     * Created on first access and returned by getFragmentHelper, so every fragment this activity
     * shows goes into the same container.
     */
    private val fullImageFragmentHelper by lazy {
        FragmentHelper(supportFragmentManager, R.id.fl_full_image)
    }

    override fun getFragmentHelper(): FragmentHelper = fullImageFragmentHelper

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStatusBarColor(R.color.black_3)
        setChildsContent(layoutInflater.inflate(R.layout.activity_full_image, null))
        hideToolbar()
    }

    /**
     * Only FULL_SCREEN_IMAGE is handled here. Any other non-null state returns false without
     * reaching the base class; only a null state is passed to super.
     */
    override fun handleFlowState(flowState: FlowState?): Boolean {
        if (flowState != null) {
            when (flowState.flowState) {
                FlowStates.FULL_SCREEN_IMAGE -> {
                    val fragment = FullScreenImageFragment()
                    // Set before showFragment, so the fragment already holds its state when it is
                    // added.
                    fragment.flowState = flowState
                    fragmentHelper.showFragment(fragment, flowState.flowState.string)
                }
                else -> return false
            }
            return true
        }
        return super.handleFlowState(flowState)
    }

}
