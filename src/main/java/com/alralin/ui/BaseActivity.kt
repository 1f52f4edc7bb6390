package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lib.dreampay.databinding.ToolbarLayoutBinding

/**
 * Base of the SDK's screens that have a toolbar: inflates the screen's binding, and sets up the
 * toolbar's back arrow and title.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: VB

    abstract val bindingInflater: (LayoutInflater) -> VB

    /** The screen's toolbar; the title and back arrow go on it. */
    open fun toolbar(): ToolbarLayoutBinding? = getToolbarLayout()

    /** The screen's toolbar, under the name some screens give it. */
    open fun getToolbarLayout(): ToolbarLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }

    /** Shows the back arrow on the toolbar; it goes back as the back key does. */
    fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar()?.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    fun setToolbarTitle(title: String) {
        toolbar()?.toolbar?.title = title
        supportActionBar?.title = title
    }
}
