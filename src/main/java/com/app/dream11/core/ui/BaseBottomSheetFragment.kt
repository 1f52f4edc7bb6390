/*
 * Provides a base bottom sheet that connects a presenter's callbacks to a data-bound view and
 * keeps a FlowState across saved instance state. onCreate gets the presenter, applies the sheet
 * style, restores flowState and, when a subclass opts in, gives the presenter performance
 * parameters. onCreateView inflates the binding once, subscribes the callbacks and then starts the
 * presenter with flowState. onDestroyView disposes both subscriptions before destroying the
 * presenter. When the sheet is dismissed, the host activity finishes if its fragment back stack is
 * empty, unless the sheet is the GIF sheet class.
 */
package com.app.dream11.core.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.Disposable
import common.BasePresenter as Presenter
import common.PerformanceParams as PerformanceSession
import o.ScreenError as ErrorEvent
import o.PerformanceTracker
import o.ErrorPresenter
import o.UiHelpers
import java.io.Serializable

/**
 * Subclasses supply the presenter, the layout and a handler for each page model of type T.
 */
abstract class BaseBottomSheetFragment<T> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: Presenter<T>
    /**
     * Replaced on each onCreateView and disposed in onDestroyView.
     */
    lateinit var disposable: Disposable
    private var dataDisposable: Disposable? = null
    var flowState: FlowState? = null
    /**
     * Not cleared in onDestroyView, so a later onCreateView reuses the same binding and root view.
     */
    protected var binding: ViewDataBinding? = null
    /**
     * Bundle key that onSaveInstanceState writes and updateFlowStateIfNull reads.
     */
    private val FLOW_STATE = "flowState"

    abstract fun onPageVMUpdate(vm: T)

    abstract fun getPresenter() : Presenter<T>

    abstract fun getFragmentLayout() : Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        setSheetStyle()
        // Restored before the performance parameters are built, because they read flowState.
        updateFlowStateIfNull(savedInstanceState)
        setPerformanceCommonParamsToPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if(binding == null) {
            binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getFragmentLayout(), container, false)
            binding!!.setLifecycleOwner(viewLifecycleOwner)
        }

        // The presenter's callbacks are subscribed here, in the order flow change, page model,
        // error, success, warning, progress and view event.
        disposable = mPresenter.onResume(::onFlowStateChange, ::onPageVMUpdate, ::onError, ::onSuccessMessage, ::onWarningMessage, ::showHideProgressBar, :: onDataViewEvent)
        // the presenter's view events (postViewEvent) reach the sheet's handler too
        dataDisposable = mPresenter.onCreateView(::onDataViewEvent)
        // This has no effect once onCreate has set flowState, because it only assigns while the
        // field is null.
        updateFlowStateIfNull(savedInstanceState)
        // The presenter is started only after its callbacks are subscribed.
        mPresenter.onStart(flowState)

        return binding!!.root
    }

    open fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite)
    }

    protected open fun afterPageVM() {}

    override fun onDestroyView() {
        // Both subscriptions end before the presenter is destroyed.
        disposable.dispose()
        dataDisposable?.dispose()
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    open fun onError(errorModel: ErrorEvent) {
        // Does nothing when no view has been inflated.
        binding?.root?.let { ErrorPresenter.getInstance().showError(it, errorModel) }
    }

    open fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            UiHelpers.showMessageBar(context, it, msg, "", true)
        }
    }

    open fun onWarningMessage(msg: String?) {
        binding?.root?.let {
            UiHelpers.showWarningBar(context, it, msg, "")
        }
    }

    open fun showHideProgressBar(show: Boolean) {

    }

    open fun onDataViewEvent(event: Any?){

    }

    fun onFlowStateChange(flowState: FlowState) {
        // Flow changes are dropped unless the hosting context is a BaseActivity.
        if(context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // The saved value is used only when the bundle holds a FlowState and the field is still
        // null, so a flowState set before onCreate takes precedence.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState && flowState == null) {
            flowState = savedInstanceState.getSerializable(FLOW_STATE) as FlowState
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (flowState != null) {
            // Nothing is written when flowState is null, so a recreated sheet keeps flowState
            // null.
            outState.putSerializable(FLOW_STATE, flowState as Serializable?)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    fun getRootBinding() = binding!!

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFinishActivity()
    }

    open fun onDismissFinishActivity() {
        val activity: FragmentActivity? = activity
        val backStack = activity?.supportFragmentManager
        // For example, with 0 back stack entries and any class other than the GIF sheet the
        // activity finishes; with 1 entry it stays open.
        val finishActivity =
                activity != null && backStack != null && backStack.backStackEntryCount == 0 && javaClass.name != GIF_BOTTOM_SHEET
        if (finishActivity) {
            activity?.finish()
        }
    }

    open fun setPerformanceCommonParamsToPresenter() {
        if (shouldTrackPerformanceEvents()) {
            // Passes the session id for getLoadInstanceIdComponentName, the source worked out from
            // flowState, the arguments and getDefaultSource, and the active screen name.
            mPresenter.setPerformanceCommonParams(PerformanceSession(PerformanceTracker.sessionId(
                getLoadInstanceIdComponentName()), PerformanceTracker.sourceOf(flowState, arguments, getDefaultSource()),
                getActiveScreenNme()))
        }
    }

    open fun getDefaultSource(): String {
        return ""
    }

    /**
     * Defaults to false, so the presenter receives no performance parameters unless a subclass
     * overrides this.
     */
    open fun shouldTrackPerformanceEvents(): Boolean {
        return false
    }

    open fun getLoadInstanceIdComponentName(): String {
        return ""
    }

    /**
     * Uses the current activity's screen name when that activity is a BaseActivity, and otherwise
     * the sheet's simple class name.
     */
    fun getActiveScreenNme(): String {
        return (DreamApplication.getInstance().getCurrentActivity() as? BaseActivity)?.getActiveScreenName()
            ?: javaClass.simpleName
    }

    private companion object {
        /** The chat's GIF sheet (not in the build yet), named by its class: its dismissal closes no screen. */
        const val GIF_BOTTOM_SHEET = "com.app.dream11.chat.gif.GifBottomSheet"
    }
}
