package com.app.dream11.myprofile.miniprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.dream11.model.FlowState
import com.garmeza.react.D11ReactFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * A user's mini profile (MINI_PROFILE_REACT) over the screen that asked for it: the JavaScript app's "MiniProfile"
 * route in a bottom sheet, with the flow's extras (whose profile, where from, the group admin's actions) as its props.
 */
class MiniProfileBottomSheet : BottomSheetDialogFragment() {
    private var flowState: FlowState? = null

    fun setFlowState(flowState: FlowState) {
        this.flowState = flowState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(view.id) != null) return
        val props = Bundle().apply {
            putString("route", ROUTE)
            flowState?.extras?.forEach { (key, value) -> putSerializable(key, value as Serializable?) }
        }
        val profile = D11ReactFragment().apply {
            arguments = Bundle().apply {
                putString("arg_component_name", ROUTE)
                putBundle("arg_initial_params", props)
            }
        }
        childFragmentManager.beginTransaction().add(view.id, profile).commitNow()
    }

    companion object {
        const val ROUTE = "MiniProfile"
    }
}
