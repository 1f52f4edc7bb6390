/*
 * Puts one fixed item into a list as a single row. The row is inflated with data binding from the
 * layout, and the item is set as the binding's item variable on every bind.
 */
package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR

/** A list part of one row: the layout, bound to the item (its binding's variable `item`). */
class SingleItemAdapter<T>(private val layoutId: Int, private val item: T) :
    RecyclerView.Adapter<SingleItemAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount(): Int = 1

    /**
     * The layout id doubles as the view type, so rows of different layouts get different view
     * types.
     */
    override fun getItemViewType(position: Int): Int = layoutId

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(BR.item, item)
    }
}
