/*
 * Shows the tokenisation sheet's lines in a RecyclerView and carries the sheet's arguments.
 * MessagesAdapter binds each MessageItem, in list order, to one inflated message row.
 * TokenisationArguments holds the header, the optional message and bullet lists, the consent type
 * and flow, and whether tokenisation is enforced.
 */
package com.alralin.ui.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.lib.dreampay.databinding.ItemTokenisationMessageBinding

/** One line of the tokenisation sheet: a paragraph, or a bullet point. */
data class MessageItem(val text: String, val isBullet: Boolean = false)

class MessagesAdapter(private val items: List<MessageItem>) : RecyclerView.Adapter<MessagesAdapter.Holder>() {
    class Holder(val binding: ItemTokenisationMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTokenisationMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        /**
         * A bullet item gets a bullet character and a space in front, so MessageItem("Fast", true)
         * shows "• Fast"; a paragraph shows its text unchanged.
         */
        holder.binding.message.text = if (item.isBullet) "\u2022 ${item.text}" else item.text
    }

    override fun getItemCount() = items.size
}

/** The tokenisation sheet's arguments. */
data class TokenisationArguments(
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val knowMoreIcon: String?,
    val consentType: ConsentType,
    val consentFlowEnum: CardConsentFlowEnum,
    val isEnforcedTokenisation: Boolean
)
