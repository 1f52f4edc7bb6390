/*
 * Provides a bottom sheet base with the same presenter wiring, subscription disposal and FlowState
 * saving as BaseBottomSheetFragment. It adds a progress indicator, which is created with each view
 * and switched on the main thread. Errors appear as a message bar holding only the error text.
 * Dismissing the sheet leaves the activity open, and no performance parameters are sent.
 * showHideProgressBar and setCancelableProgressBar queue their work through a scheduler that posts
 * to a main-looper Handler, so the change happens after the call returns.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import common.BasePresenter as Presenter
import common.ProgressHelper
import io.reactivex.schedulers.Schedulers
import o.ScreenError as ErrorEvent
import o.ErrorPresenter
import o.UiHelpers
import java.io.Serializable

/**
 * isFullScreen is fixed at construction and exposed to subclasses.
 */
abstract class NewBottomSheetFragment<T> constructor(val isFullScreen: Boolean = false
) : BottomSheetDialogFragment() {
    lateinit var mPresenter: Presenter<T>
    lateinit var disposable: Disposable
    private var dataDisposable: Disposable? = null
    var flowState: FlowState? = null
    protected var binding: ViewDataBinding? = null
    private val FLOW_STATE = "flowState"
    /**
     * Null until onCreateView, so earlier progress calls do nothing.
     */
    private var progressbar: ProgressHelper? = null
    /**
     * Each task is posted to a Handler on the main Looper, so it runs on the main thread in a
     * later message even when the caller is already on it.
     */
    private val mainThreadScheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }


    abstract fun onPageVMUpdate(vm: T)

    abstract fun getPresenter(): Presenter<T>

    abstract fun getFragmentLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        setSheetStyle()
        updateFlowStateIfNull(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getFragmentLayout(), container, false)
            binding?.run {
                lifecycleOwner = viewLifecycleOwner
            }
        }

        disposable = mPresenter.onResume(::onFlowStateChange, ::onPageVMUpdate, ::onError, ::onSuccessMessage,
            ::onWarningMessage, ::showHideProgressBar, ::onViewEvent)
        // the presenter's view events (postViewEvent) reach the sheet's handler too
        dataDisposable = mPresenter.onCreateView(::onViewEvent)
        updateFlowStateIfNull(savedInstanceState)
        mPresenter.onStart(flowState)
        // A new helper is made each time the view is created and replaces the previous one.
        progressbar = ProgressHelper(requireContext())

        return binding?.root
    }

    open fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite)
    }

    protected open fun afterPageVM() {}

    override fun onDestroyView() {
        disposable.dispose()
        dataDisposable?.dispose()
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    open fun onError(errorModel: ErrorEvent) {
        binding?.root?.let {
            // Shows only errorModel.errorModel.error.msgText, with the success flag set to false.
            UiHelpers.showMessageBar(getContextForToast(), it, errorModel.errorModel.error.msgText, "", false)
        }
    }

    open fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            UiHelpers.showMessageBar(getContextForToast(), it, msg, "", true)
        }
    }

    open fun onWarningMessage(msg: String?) {
        binding?.root?.let {
            UiHelpers.showWarningBar(getContextForToast(), it, msg, "")
        }
    }

    open fun onViewEvent(event: Any?) {
    }

    fun getContextForToast(): Context? {
        // Uses the base context when the host is a BaseActivity, and otherwise the plain context,
        // which is null when the fragment is detached.
        return if (getContext() is BaseActivity) (getContext() as BaseActivity).baseContext else getContext()
    }

    fun onFlowStateChange(flowState: FlowState) {
        if (getContext() is BaseActivity) {
            (getContext() as BaseActivity).performFlowOperation(flowState)
        }
    }

    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState && flowState == null) {
            flowState = savedInstanceState.getSerializable(FLOW_STATE) as FlowState
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (flowState != null) {
            outState.putSerializable(FLOW_STATE, flowState as Serializable?)
        }
        super.onSaveInstanceState(outState)
    }

    open fun showHideProgressBar(show: Boolean) {
        // The toggle runs asynchronously on the main thread; callers do not wait for it.
        Observable.fromCallable {
            // true starts the indicator and false stops it.
            if (show) {
                progressbar?.start()
            } else {
                progressbar?.stop()
            }
        }.subscribeOn(mainThreadScheduler).subscribe()
    }

    protected open fun setCancelableProgressBar(cancel: Boolean) {
        Observable.fromCallable {
            // Queued the same way as the progress toggle; the result is discarded.
            progressbar?.setEnabled(cancel)
        }.subscribeOn(mainThreadScheduler).subscribe()
    }



    override fun onDismiss(dialog: DialogInterface) {
        // Only calls super, so unlike BaseBottomSheetFragment the dismissal does not finish the
        // activity.
        super.onDismiss(dialog)
    }

    open fun showError(
        rootView: View,
        error: ErrorModel,
        fullScreen: Boolean
    ) {
        // Passes the fullScreen choice on to ErrorPresenter.
        ErrorPresenter.getInstance().showError(rootView, error, fullScreen)
    }
}
