package com.app.dream11.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import o.ReactScreenState
import shared.ChildFragmentHost

/**
 * The native home's holder (newhome/HomeActivity adds it as "Home" and hands it the flows that the home shows:
 * HOME, MY_CONTESTS, CHAT_GROUP_LIST, REWARDS ...). It shows the JavaScript app's home (its main component) with the
 * flow as its props: the flow's name under "flowState" and its extras. A flow handed before the holder has its view
 * shows once the view is made; the flow that shows already is not started again. The home page (ReactHomeFragment)
 * tells the holder when it comes back, and the home's toolbar is made again for it.
 */
class HomeHolderFragment : BaseFragment(), ChildFragmentHost {
    private var shownFlow: FlowState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.home_holder_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFlowState()?.let { show(it) }
    }

    /** Takes the flow (it is the holder's flow state) and shows it. */
    fun navigate(flowState: FlowState) {
        setFlowState(flowState)
        if (view != null) show(flowState)
    }

    private fun show(flowState: FlowState) {
        val shown = shownFlow
        if (shown != null && shown.flowState == flowState.flowState && shown.extras == flowState.extras) return
        shownFlow = flowState
        val props = Bundle()
        flowState.extras.forEach { (key, value) -> props.putSerializable(key, value) }
        props.putString(KEY_FLOW_STATE, flowState.flowState.name)
        val home = ReactHomeFragment.newInstance(ReactScreenState.getMainComponentName(), props)
        childFragmentManager.beginTransaction()
            .replace(R.id.home_holder_content, home, flowState.flowState.name)
            .commitAllowingStateLoss()
    }

    override fun onChildFragmentResumed(fragment: Fragment) {
        activity?.invalidateOptionsMenu()
    }

    companion object {
        const val KEY_FLOW_STATE = "flowState"

        @JvmStatic
        fun newInstance(): HomeHolderFragment = HomeHolderFragment()
    }
}
