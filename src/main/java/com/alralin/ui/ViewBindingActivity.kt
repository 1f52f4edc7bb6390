package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import o.`ViewDataBinding$4`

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
        get() = binding as VB
    private var binding: ViewBinding? = null

    abstract fun bindingInflater(): `ViewDataBinding$4`<LayoutInflater, VB>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = bindingInflater()(layoutInflater)
        binding = inflater
        setContentView(requireNotNull(binding).root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped after destruction so the activity keeps no reference to its views.
        binding = null
    }
}
