/*
 * Holds the reaction strip shown under a chat bubble: one item VM per reaction key, plus a total
 * user count. setList stores the data and rebuilds the items, marking those the current user
 * reacted with. It then sets the count and pushes the items through the diff list. countText and
 * countVisibility are derived from count's observable, so both follow every count update.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.DiffUtil
import com.app.dream11.R
import com.app.dream11.chat.getChatReactionMap
import com.app.dream11.ui.databinding.RxObservableField
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import me.tatarka.bindingcollectionadapter2.ItemBinding
import o.Reaction as ReactionButton

class ChatReactionsVM(val handler: IReactionListener) : BaseObservable() {
    var reactionData: ChatReactionData? = null

    val count = RxObservableField(initialValue = 0)
    val countText = RxObservableField(count
        .asObservable()
        .map {
            // Caps the label, so 150 shows "99+" while 42 shows "42".
            if (it > 99) "99+" else it.toString()
        })
    val countVisibility = RxObservableField(count
        .asObservable()
        .map {
            // The count shows only when more than one user reacted in total, so a total of 1 is
            // hidden.
            it > 1
        })

    /**
     * Items match by reaction key and count as unchanged when their drawable and self-reaction
     * flag agree; the index-based id is never compared.
     */
    val diff = object : DiffUtil.ItemCallback<ChatReactionItemVM>() {
        override fun areItemsTheSame(oldItem: ChatReactionItemVM, newItem: ChatReactionItemVM) =
            oldItem.reaction.get()?.key == newItem.reaction.get()?.key

        override fun areContentsTheSame(
            oldItem: ChatReactionItemVM,
            newItem: ChatReactionItemVM
        ) =
            oldItem.reaction.get()?.reactionDrawable == newItem.reaction.get()?.reactionDrawable && oldItem.isSelfReaction.get() == newItem.isSelfReaction.get()

    }
    val reactions = DiffObservableList<ChatReactionItemVM>(
        diff
    )
    val itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, _, _ ->
        // 53 is the generated data binding variable id used by the item layout
        itemBinding.set(53, R.layout.adapter_chat_bubble_reaction_item)
    }

    fun setList(reactionData: ChatReactionData) {
        this.reactionData = reactionData
        var count = 0
        // The self-reaction flag is false when currentUserId is null, and otherwise true only if
        // that id is in the reaction's userIds.
        val set = reactionData.reactionModelList.mapIndexedTo(arrayListOf()) { index, model ->
            count += model.userIds.size
            getChatReactionItemVM(
                index,
                model.key, reactionData.currentUserId?.let { model.userIds.contains(it) } ?: false
            )
        }
        this.count.set(count)
        // update diffs the new items against the current ones using the callback above.
        this.reactions.update(set)
    }

    /**
     * Uses the list index as the id and leaves the user icon and name empty; unknown keys fall
     * back to the placeholder drawable.
     */
    private fun getChatReactionItemVM(index: Int, key: String, selfReactio: Boolean) =
        ChatReactionItemVM(
            ReactionButton(
                id = index,
                userIcon = "",
                username = "",
                reactionDrawable = getChatReactionMap()[key] ?: R.drawable.drawable_reaction_place_holder_circle,
                key = key
            ), handler
        ).apply {
            this.isSelfReaction.set(selfReactio)
        }

}
