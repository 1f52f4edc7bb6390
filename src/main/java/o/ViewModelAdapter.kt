package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** One row of a list: the layout, bound to its page model (binding variable VM). */
class ViewModelAdapter<T>(private val layoutId: Int, private val viewModel: T) :
    RecyclerView.Adapter<ViewModelAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(VM, viewModel)
    }

    companion object {
        /** The binding variable of the row's page model (com.app.dream11.BR.vm). */
        const val VM = 121
    }
}
