package o

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BasePresenter
import io.reactivex.disposables.CompositeDisposable

/**
 * A bottom sheet over a screen, run by its presenter for a flow: the sheet's layout is bound to the presenter's page
 * model (as the layout's variable), the presenter's view events go to onViewEvent and its flows to the screen, from
 * when the sheet shows until it is hidden (onHide).
 */
abstract class PresenterBottomSheet<VM>(
    private val activity: BaseActivity,
    cancelable: Boolean,
    private val flowState: FlowState?,
    private val expanded: Boolean,
    theme: Int,
) : BottomSheetDialog(activity, theme) {
    protected val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), null, false)

    /** The page model that the presenter handed on last. */
    var pageVM: VM? = null
        private set

    private val subscriptions = CompositeDisposable()

    init {
        setCancelable(cancelable)
        binding?.root?.let { setContentView(it) }
        setOnDismissListener { onHide() }
    }

    abstract fun getBindingVariableId(): Int

    abstract fun getLayout(): Int

    abstract fun getScreenPresenter(): BasePresenter<VM>

    open fun onViewEvent(event: Any?) {}

    /** The sheet was hidden: the presenter's updates no longer reach it. */
    open fun onHide() {
        subscriptions.clear()
    }

    override fun onStart() {
        super.onStart()
        if (expanded) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (subscriptions.size() > 0) return
        val presenter = getScreenPresenter()
        subscriptions.add(presenter.onCreateView { onViewEvent(it) })
        subscriptions.add(presenter.onResume({ activity.performFlowOperation(it) }, { vm ->
            pageVM = vm
            binding?.setVariable(getBindingVariableId(), vm)
            binding?.executePendingBindings()
        }, {}, {}, {}, {}, { onViewEvent(it) }))
        presenter.onStart(flowState)
    }
}
