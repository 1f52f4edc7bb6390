package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment that inflates its view binding and drops it with its views.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    /** Valid from onCreateView until onDestroyView. */
    protected val binding: VB
        get() = requireBinding()

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    fun requireBinding(): VB = requireNotNull(viewBinding)

    /** The binding, as the binding property. */
    protected fun binding(): VB = requireBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = bindingInflater(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
