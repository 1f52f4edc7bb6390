/*
 * Holds the state of a paginated, pull-to-refresh friends list whose rows are either opened
 * directly or toggled for multi-selection up to maxSelection. Row clicks come in through
 * onItemClicked. In start-DM mode they go straight to the handler. Otherwise they select or
 * deselect the row, record its user id in selectedContactsUserId and report the change to the
 * handler. When the selection count reaches the cap, every unselected row becomes DISABLED, and
 * falling back below the cap returns those rows to DEFAULT.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.app.dream11.chat.ui.PaginationVM
import me.tatarka.bindingcollectionadapter2.ItemBinding
import common.ResourceProvider
import java.util.HashMap

class FriendsListVM(
  onRefreshListener: (() -> Unit)?,
  val resourceProvider: ResourceProvider,
  val paginationListener: PaginationRecyclerView.PaginationListener?,
  val handler: FriendListHandler?,
  val maxSelection: Int,
  val isStartDM: Boolean
) : BaseObservable(),
    BaseSelectedContactVM.ContactSelectionHandler {

  val isRefreshing = ObservableBoolean(false)
  val isPaginationEnabled = ObservableBoolean(false)
  val isLoading = RxObservableField(initialValue = false)
  val friendsList = ObservableArrayList<FriendsListItemVM>()
  val itemBinding = ItemBinding.of<FriendsListItemVM> { binding, _, _ ->
    binding.set(BR.itemVM, R.layout.item_friends_list)
  }

  val paginationVM = PaginationVM()
  var totalCount: Double = 0.0
  val selectedContactsUserId: HashMap<Int, Int> = HashMap<Int, Int>()
  val shouldShowEmptyState = RxObservableField(initialValue = false)
  /**
   * True only while both isLoading and shouldShowEmptyState are false, so the list hides during
   * loading and behind the empty state.
   */
  val shouldShowList = RxObservableField(
      Observable.combineLatest(
          isLoading.asObservable(),
          shouldShowEmptyState.asObservable(),
          BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> (!t1 && !t2) })
  )

  /**
   * isRefreshing is set here but never cleared in this class, so the spinner stays on until
   * someone else resets it.
   */
  val onRefresh: () -> Unit = {
    isRefreshing.set(true)
    onRefreshListener?.invoke()
  }

  override fun onItemClicked(itemVM: BaseSelectedContactVM) {
    (itemVM as? FriendsListItemVM)?.let {
      if (isStartDM) {
        handler?.onContactItemClicked(it)
      } else {
        // A SELECTED row toggles off. DEFAULT and DISABLED rows both go to selectContact, which
        // refuses them once the cap is reached.
        when (itemVM.selection.get() == BaseSelectedContactVM.SELECTED) {
          true -> {
            deselectContact(it)
          }
          false -> {
            selectContact(it)
          }
        }

      }

    }

  }

  fun selectContact(itemVM: FriendsListItemVM) {
    // Size is read before the id is stored. For example, with maxSelection 3 and 2 already
    // selected, 3 > 2 allows the selection and 3 == 2 + 1 triggers setMaxLimitReached.
    val selected = if (maxSelection > selectedContactsUserId.size) {
      // The row is marked SELECTED before setMaxLimitReached runs, so the limit pass skips it
      // instead of disabling it.
      itemVM.selection.set(BaseSelectedContactVM.SELECTED)
      if (maxSelection == selectedContactsUserId.size + 1)
        setMaxLimitReached()
      selectedContactsUserId[itemVM.userId] = itemVM.userId
      true
    } else {
      false
    }
    // The handler is called even when the cap blocked the selection; it then receives selected =
    // false.
    handler?.onContactSelected(selected, itemVM)
  }

  fun deselectContact(itemVM: FriendsListItemVM) {
    updateListWhenContactUnselected(itemVM.userId, itemVM)
    handler?.onContactDeselected(itemVM)
  }

  /**
   * The limit flag is computed before removal, because only a full selection has disabled rows
   * that need re-enabling. When itemVM is null, the row is found by userId. If no row matches,
   * only the map entry is dropped.
   */
  fun updateListWhenContactUnselected(userId: Int, itemVM: FriendsListItemVM?) {
    val shouldResetLimit = selectedContactsUserId.size == maxSelection
    selectedContactsUserId.remove(userId)
    // selection is non-null whenever itemVM is, so the else branch effectively handles a null
    // itemVM.
    itemVM?.selection.let {
      if (itemVM != null && it != null)
        it.set(BaseSelectedContactVM.DEFAULT)
      else
        friendsList.find { it.userId == userId }?.selection?.set(BaseSelectedContactVM.DEFAULT)
    }
    if (shouldResetLimit)
      resetMaxLimitReached()
  }

  fun setMaxLimitReached() {
    // Touches only unselected rows, so existing selections keep their state.
    val items = friendsList.filter { itemVM ->
      itemVM.selection.get() != BaseSelectedContactVM.SELECTED
    }
    items.forEach {
      it.selection.set(BaseSelectedContactVM.DISABLED)
    }
  }

  fun resetMaxLimitReached() {
    // Turns every unselected row, including any DISABLED one, back to DEFAULT.
    val items = friendsList.filter { itemVM ->
      itemVM.selection.get() != BaseSelectedContactVM.SELECTED
    }
    items.forEach {
      it.selection.set(BaseSelectedContactVM.DEFAULT)
    }
  }

  interface FriendListHandler {
    fun onContactSelected(
      selected: Boolean,
      itemVm: FriendsListItemVM
    )

    fun onContactDeselected(
      itemVm: FriendsListItemVM
    )

    fun onContactItemClicked(itemVm: FriendsListItemVM)
  }
}
