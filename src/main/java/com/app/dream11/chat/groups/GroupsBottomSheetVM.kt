package com.app.dream11.chat.groups

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.chat.ui.PaginationVM
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The chat's groups sheet (GroupsBottomSheet): its sections of chats, the loading, error and empty states, the
 * paging row and the create-group / start-chat row.
 */
class GroupsBottomSheetVM(val handler: Handler) {
    val loading = ObservableBoolean(false)
    val error = ObservableBoolean(false)
    val groupsShown = ObservableBoolean(false)
    val animationActive = ObservableBoolean(false)

    var isLoading: Boolean
        get() = loading.get()
        set(value) = loading.set(value)

    var hasError: Boolean
        get() = error.get()
        set(value) = error.set(value)

    var hasGroups: Boolean
        get() = groupsShown.get()
        set(value) = groupsShown.set(value)

    var isAnimationActive: Boolean
        get() = animationActive.get()
        set(value) = animationActive.set(value)

    val itemList = ObservableArrayList<GroupSection>()

    /** A chat's row: its layout, bound to the chat's page model. */
    val itemBinding: ItemBinding<GroupBottomSheetItemVM> = ItemBinding.of(ITEM_VARIABLE, R.layout.item_group_bottom_sheet)

    val paginationVM = PaginationVM()

    /** The create-group / start-chat row's handler. */
    val createGroupOrStartChatVm: Handler get() = handler

    interface Handler {
        fun onCreateGroupClicked()
        fun onStartDMClicked()
        fun onCancelClicked()
        fun onRetryClicked()
        fun onPageSelected(position: Int)
    }

    companion object {
        /** The binding variable of a chat's row. */
        const val ITEM_VARIABLE = 1
    }
}
