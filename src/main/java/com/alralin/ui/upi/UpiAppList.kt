package com.alralin.ui.upi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.upi.UpiApp
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ItemUpiAppBinding

/** A row of the UPI app list: the header, or one app. */
sealed class ListItem {
    object Header : ListItem()
    data class App(val app: UpiApp) : ListItem()
}

fun interface UpiAppClickListener {
    fun onClick(app: UpiApp)
}

/** The UPI apps the customer can pay with, under a header; a tap on an app pays with it. */
class UpiAppAdapter(private val listener: UpiAppClickListener, private val items: List<ListItem>) :
    RecyclerView.Adapter<UpiAppAdapter.Holder>() {

    class Holder(val binding: ItemUpiAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (items[position] is ListItem.Header) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemUpiAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            ListItem.Header -> {
                holder.binding.appName.setText(R.string.dpay_pay_with_upi_app)
                holder.itemView.setOnClickListener(null)
            }
            is ListItem.App -> {
                holder.binding.appName.text = item.app.displayName
                holder.itemView.setOnClickListener { listener.onClick(item.app) }
            }
        }
    }

    override fun getItemCount() = items.size
}
