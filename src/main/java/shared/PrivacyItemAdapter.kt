package shared

import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** A section's settings, a row each: its name, its words and its switch; tapping the switch asks for the change. */
class PrivacyItemAdapter : BaseAdapter() {
    private var viewModel: PrivacyVm? = null
    private var items: List<PrivacyItemVm> = emptyList()

    init {
        setFactory { parent, _ -> CachedViewHolder(parent.context, R.layout.item_privacy_setting, parent) }
    }

    fun setViewModel(viewModel: PrivacyVm) {
        this.viewModel = viewModel
    }

    fun setItems(items: List<PrivacyItemVm>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getViewType(position: Int): Int = 0

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        val item = items[position]
        (holder.findView(R.id.tvPrivacySettingTitle) as TextView).text = item.title
        (holder.findView(R.id.tvPrivacySettingDesc) as TextView).text = item.desc
        val switch = holder.findView(R.id.switchPrivacySetting) as CompoundButton
        switch.setOnClickListener(null)
        switch.isChecked = item.value.get()
        // the switch shows the setting; a tap asks for the change, which sets it
        switch.setOnClickListener {
            switch.isChecked = item.value.get()
            viewModel?.onToggle(item)
        }
        // a recycled row stops following the setting it showed before
        (switch.getTag(R.id.switchPrivacySetting) as? Pair<*, *>)?.let { (setting, callback) ->
            (setting as ObservableBoolean).removeOnPropertyChangedCallback(callback as Observable.OnPropertyChangedCallback)
        }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                switch.isChecked = item.value.get()
            }
        }
        item.value.addOnPropertyChangedCallback(callback)
        switch.setTag(R.id.switchPrivacySetting, item.value to callback)
    }
}
