/*
 * Sets the top gap above each chat row in a RecyclerView. A message that follows one from the same
 * sender gets the smaller gap, and every other message gets the larger one. It acts only when the
 * adapter is a MultiListAdapter whose sub-adapter at that position is a
 * HeaderFooterWithChildrenAdapter wrapping a setDirection child adapter. Every other row keeps the
 * default offsets.
 */
package com.app.dream11.chat

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.androidhelpers.adapters.HeaderFooterWithChildrenAdapter
import com.garmeza.androidhelpers.adapters.MultiListAdapter

import com.garmeza.androidhelpers.adapters.ListItemAdapter as setDirection

class ChatSpacingItemDecoration(
	private val spaceBetweenSameSenders: Int,
	private val spaceBetweenDifferentSenders: Int
) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		val position = parent.getChildAdapterPosition(view)
		val parentAdapter = parent.adapter
		// Position 0 and NO_POSITION (-1) both fail this check, so the first row and detached
		// views get no offset.
		if (parentAdapter != null && position - 1 >= 0) {
			if (parentAdapter is MultiListAdapter<*>) {
				val pair = (parentAdapter as MultiListAdapter<*>).getSubAdapterAndDecodedPosition(position)
				var baseAdapter: BaseAdapter = pair.adapter
				if (baseAdapter is HeaderFooterWithChildrenAdapter) {
					val pos = pair.position
					// Sub-position 0 is the header row, which gets no spacing.
					if (pos != 0) {
						// Skip the header row to get the position inside the child adapter
						val currentPosition = pos - 1
						baseAdapter = (baseAdapter as HeaderFooterWithChildrenAdapter).childAdapter
						if (baseAdapter is setDirection<*>) {
							val chatAdapter = baseAdapter as setDirection<Any?>
							val previousPosition = currentPosition - 1
							// The first child message has nothing above it to compare with. For
							// example, sub-position 1 maps to child 0 and gives a previous
							// position of -1, so the method returns.
							if (previousPosition < 0) return
							val currentMessage =
								(chatAdapter.getItem(currentPosition) as ChatMessageVM).iMessage
							// Admin, admin-template and unsupported messages always get the larger
							// gap, whoever sent the row above.
							if (currentMessage is ChatAdminMessage || currentMessage is IAdminTemplateMessage || currentMessage is UnsupportedMessage) {
								outRect.top = spaceBetweenDifferentSenders
							} else {
								val previousMessage = (chatAdapter.getItem(previousPosition)
										as ChatMessageVM).iMessage
								// The comparison is case-sensitive. Two consecutive messages with
								// identical sender ids get the tighter gap.
								if (currentMessage.senderId.equals(
										previousMessage.senderId,
										ignoreCase = false
									)
								) {
									outRect.top = spaceBetweenSameSenders
								} else {
									outRect.top = spaceBetweenDifferentSenders
								}
							}
						}
					}
				}
			}
		}
	}
}
