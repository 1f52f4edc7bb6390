/*
 * Represents one chosen contact with its id, name and picture, and hands itself to the listener
 * when its cancel action fires.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable

class SelectedContactItemVm(
  val userId: Int,
  val name: String,
  val profilePic: String,
  val handler: SelectedContactListener?
) : BaseObservable() {

  fun isContactsListItem(): Boolean {
      return isContactsListItem
  }

  fun setContactsListItem(isContactsListItem: Boolean) {
      this.isContactsListItem = isContactsListItem
  }

  private var isContactsListItem = true

  val onCancelClicked = {
    handler?.onCancelClicked(this)
  }

  interface SelectedContactListener {
    fun onCancelClicked(itemVm: SelectedContactItemVm)
  }
}
