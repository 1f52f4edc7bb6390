/*
 * Works like FullScreenImageActivity, with the same layout, container and FullScreenImageFragment,
 * but it is also a SecureScreen. It reacts only to the FULL_SCREEN_IMAGE_WITH_BLOCK_SS flow state,
 * so it refuses the plain FULL_SCREEN_IMAGE state.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.FragmentHelper
import o.SecureScreen

class FullScreenImageWithBlockSSActivity : BaseActivity(), SecureScreen {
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
     * Any other non-null state returns false instead of falling through to super; only a null
     * state goes to the base class.
     */
    override fun handleFlowState(flowState: FlowState?): Boolean {
        if (flowState != null) {
            when (flowState.flowState) {
                FlowStates.FULL_SCREEN_IMAGE_WITH_BLOCK_SS -> {
                    val fragment = FullScreenImageFragment()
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
