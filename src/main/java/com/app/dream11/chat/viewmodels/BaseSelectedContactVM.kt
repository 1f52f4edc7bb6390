/*
 * Tracks one selectable contact's selection state as an integer and derives its checkbox icon and
 * opacity from it through observable mapping, so setting selection alone updates both.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField

open class BaseSelectedContactVM : BaseObservable() {

    open val userId: Int = 0

    val shouldShowSeperator = ObservableBoolean(true)

    // ------ Selection
    val selection = RxObservableField(DEFAULT)

    /**
     * Only SELECTED shows the checked box; DEFAULT and DISABLED both show the unchecked one.
     */
    val selectionImg = RxObservableField(selection.asObservable().map { selection ->
            when (selection) {
                SELECTED -> {
                    R.drawable.chkbxselcted
                }
                else -> {
                    R.drawable.ic_checkbox_unselected
                }
            }
        })

    /**
     * DISABLED dims the row to half opacity; any other state is fully opaque.
     */
    val alpha = RxObservableField(selection.asObservable().map { selection ->
            when (selection) {
                DISABLED -> {
                    0.5f
                }
                else -> {
                    1f
                }
            }
        })

    /**
     * Passing false sets DEFAULT, so this also clears a DISABLED state.
     */
    fun setSelected(selected: Boolean) {
        selection.set(if (selected) SELECTED else DEFAULT)
    }

    fun setDisabled() {
        selection.set(DISABLED)
    }

    interface ContactSelectionHandler {
        fun onItemClicked(contact: BaseSelectedContactVM)
    }

    companion object {
        val DEFAULT = 1
        val SELECTED = 2
        val DISABLED = 3
    }
}
