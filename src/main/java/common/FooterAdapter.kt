package common

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

/** The list's last row: a progress while the next contests load (the footer's model says when). */
class FooterAdapter(private val footerVM: FooterVM) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The footer's state: whether more is loading. */
    class FooterVM {
        @JvmField val loading = ObservableBoolean(false)
    }

    fun showLoading() = footerVM.loading.set(true)

    /** Told when the footer comes into view (the end of the list is reached). */
    var onShown: (() -> Unit)? = null

    init {
        footerVM.loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyItemChanged(0)
        })
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = FrameLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(ProgressBar(parent.context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ViewGroup).getChildAt(0).visibility =
            if (footerVM.loading.get()) android.view.View.VISIBLE else android.view.View.GONE
        onShown?.invoke()
    }
}
