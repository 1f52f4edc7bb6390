package com.app.dream11.social.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.MenuItemBinding
import shared.PopUpMenuItem

/** A bottom sheet that lists a menu's entries, a row each (the entry's words); a tap runs the entry and closes it. */
class PopupMenuBottomSheet<T> : BottomSheetDialogFragment() {
    private var items: List<T> = emptyList()
    private var itemBinding: MenuItemBinding<T>? = null

    /** The entries and how their rows show. */
    fun sheet(items: List<T>, itemBinding: MenuItemBinding<T>) {
        this.items = items
        this.itemBinding = itemBinding
    }

    /** The entries and how their rows show (the contest home's menu). */
    fun setItems(items: List<T>, itemBinding: MenuItemBinding<T>) = sheet(items, itemBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        items.forEachIndexed { position, item ->
            val binding = itemBinding?.also { it.onItemBind(position, item) }
            val layout = binding?.layoutId?.takeIf { it != 0 } ?: R.layout.item_popup_menu_bottom_sheet
            val row = inflater.inflate(layout, list, false)
            row.findViewById<TextView>(R.id.menuItemText)?.text = item.toString()
            row.setOnClickListener {
                (item as? PopUpMenuItem)?.onClick()
                (item as? common.PopupMenuItem)?.onItemClicked?.invoke()
                dismiss()
            }
            list.addView(row)
        }
        return list
    }
}
