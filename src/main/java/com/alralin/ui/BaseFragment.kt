package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alralin.ui.commons.argument
import kotlin.properties.ReadWriteProperty

/**
 * Base of the SDK's screens hosted by a BaseActivity: inflates the binding, and reads and writes the
 * screen's arguments and its host's toolbar title.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    /** The screen's running calls, dropped with its view. */
    protected val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /** Valid from onCreateView until onDestroyView. */
    protected val binding: VB
        get() = requireNotNull(viewBinding)

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** The host's toolbar title. */
    @set:JvmName("setTitleText")
    var title: String
        get() = activity?.title?.toString().orEmpty()
        set(value) = setToolbarTitle(value)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        viewBinding = null
    }

    fun setTitle(title: String) = setToolbarTitle(title)

    fun setToolbarTitle(title: String) {
        (activity as? BaseActivity<*>)?.setToolbarTitle(title) ?: activity?.setTitle(title)
    }

    protected fun <T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> = (this as Fragment).argument(key, default)

    protected fun <T> argument(key: String): ReadWriteProperty<Fragment, T?> = (this as Fragment).argument(key)

    protected fun <T> argumentList(key: String, default: ArrayList<T>): ReadWriteProperty<Fragment, ArrayList<T>> =
        (this as Fragment).argument(key, default)

    protected fun <T> arrayListArgument(key: String, default: ArrayList<T>): ReadWriteProperty<Fragment, ArrayList<T>> =
        (this as Fragment).argument(key, default)
}
