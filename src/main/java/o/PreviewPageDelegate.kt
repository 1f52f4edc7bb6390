package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import common.BasePresenter
import io.reactivex.disposables.Disposable

/**
 * The view side of a preview's content component: it inflates the content's layout into the component and binds
 * each page model that the content's presenter hands on (as the layout's variable).
 */
abstract class PreviewPageDelegate<VM>(component: ViewGroup) {
    private val binding: ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(component.context), getLayout(), component, true)
    private var disposable: Disposable? = null

    abstract fun getScreenPresenter(): BasePresenter<VM>

    abstract fun getLayout(): Int

    abstract fun getBindingVariableId(): Int

    /** The content's presenter, its page models bound here from now on. */
    fun getPresenter(): BasePresenter<VM> {
        val presenter = getScreenPresenter()
        if (disposable == null) {
            disposable = presenter.onResume({}, { onPageVMUpdate(it) }, {}, {}, {}, {}, {})
        }
        return presenter
    }

    open fun onPageVMUpdate(o: VM?) {
        binding?.setVariable(getBindingVariableId(), o)
        binding?.executePendingBindings()
    }

    fun dispose() = disposable?.dispose()
}
