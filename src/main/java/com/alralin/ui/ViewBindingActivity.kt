package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding


/**
 * A generic view binding activity so you don't have to deal with initializing and deinitializing
 * your views in your activities.
 */
abstract class ViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Valid only from onCreate until onDestroy; outside that window the backing field is null.
     */
    @Suppress("UNCHECKED_CAST")
    protected val viewBinding: VB
        get() = boundView as VB
    private var boundView: ViewBinding? = null

    /** The screen's binding, as viewBinding. */
    protected val binding: VB
        get() = viewBinding

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = bindingInflater(layoutInflater)
        boundView = inflater
        setContentView(requireNotNull(boundView).root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped after destruction so the activity keeps no reference to its views.
        boundView = null
    }
}
