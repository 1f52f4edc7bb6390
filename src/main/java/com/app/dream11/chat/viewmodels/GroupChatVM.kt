package com.app.dream11.chat.viewmodels

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import common.ResourceProvider
import common.SpanHelper
import common.StyledSpan
import common.ViewEventHandler

/**
 * Derived flags: sending is allowed only for a member who is not muted, unless the group is frozen
 * and the user is not an operator.
 */
class GroupChatVM(
	/**
	 * Handler to act as view level listener as well as communicate with parent ViewModel.
	 */
	val handler: Handler,
	/**
	 * View model of base class.
	 */
	val chatWindowVM: BaseChatWindowVM,
	/**
	 * Flag to decide if minimize button has to be shown
	 */
	val isMinimizeButtonVisible: Boolean,
	/**
	 * View model to display input text bar.
	 */
	val chatInpurBarVM: ChatWindowInputBarVM,
	/**
	 * View model to show group leaderboard
	 */
	private val groupLeaderboardVM: GroupLeaderboardVM,
	/**
	 * Flag that decides if  options menu is visible
	 */
	val shouldShowMenu: Boolean,
	/**
	 * Resource provider to fetch string resources from app context.
	 */
	val resourceProvider: ResourceProvider,
	/**
	 * Flag to check if group channel has msg sending disabled or not.
	 */
	val isGroupMsgSendingDisabled: Boolean = false
) : IChattableVM {


	fun getGroupLeaderboardVM(): GroupLeaderboardVM {
		return groupLeaderboardVM
	}

	override fun getBaseChatWindowVM() = chatWindowVM

	override fun chatInputbarVM() = chatInpurBarVM

	fun getGroupLeaderBoardbandMessage(): Spannable {
		val message = SpannableString("Check out your ")
		// Only "Group's Leaderboard" is bold; the leading text keeps the default style.
		return SpanHelper.append(message, (SpanHelper.bold("Group's Leaderboard", R.string.D11Font_Bold))) as Spannable
	}

	/**
	 * Interface that must be implemented by parent view model to perform required actions.
	 */
	interface Handler {
		/**
		 * Handler method to be called when group chat menu is clicked.
		 */
		fun onMenuItemClicked()
		/**
		 * Handler method to be called when group leaderboard sdk menu item is clicked.
		 */
		fun onGLMenuItemClicked()
		/**
		 * Handler method to be called when minimize button is clicked.
		 */
		fun onMinimizeClick()

		fun onGroupDetailsRequested()

		fun onBackClicked()
		fun onKnowMoreClick()
	}

	/**
	 * Groupchat channel attached to the current ViewModel.
	 */
	var groupChatChannel: IGroupChatChannel? = null
		set(value) {
			// The derived flags read isUserOperator only when the frozen, muted or member fields
			// change, so assigning a channel alone does not recompute them. With no channel,
			// isUserOperator == false is false, so a frozen group never blocks sending or shows
			// the frozen message.
			field = value
			chatWindowVM.chatChannel = value
			// A null channel resets the window to an empty name, no cover, zero participants and
			// an empty draft.
			chatWindowVM.groupName.set(value?.channelName ?: "")
			chatWindowVM.coverUrl.set(value?.channelProfileUrl ?: null)
			chatWindowVM.numberOfParticipants = value?.getParticipantCount() ?: 0
			// Restores the draft saved on this channel into the input bar.
			chatInpurBarVM.typedText = value?.getDraftedMessage() ?: ""
		}

	/**
	 * Flag that decides if group leaderboard menu icon has to be shown.
	 */
	val shouldShowGlMenuIcon = RxObservableField<Boolean>(initialValue = false)

	/**
	 * Ixtelin tag to send for this page.
	 */
	val glIxtelinTag = ObservableField<String>()

	/**
	 * Event handler for tagged views on this page.
	 */
	val taggedViewEventHandler = ObservableField<ViewEventHandler>()

	/**
	 * Flag that indicates if group is currently frozen.
	 */
	val isGroupFrozen = RxObservableField<Boolean>(initialValue = false)

	/**
	 * Flag that indicates if user is muted.
	 *
	 */
	val isUserMuted = RxObservableField<Boolean>(initialValue = false)

	/**
	 * Flag to decide if user is a member of the group
	 */
	val isUserMemberOfGroup = RxObservableField<Boolean>(initialValue = true)

	/**
	 * Flag that decides whether the user can send messages to group or not
	 */
	val canUserSendMessage = RxObservableField<Boolean>(Observable.combineLatest(isGroupFrozen.asObservable(),
			isUserMuted.asObservable(),
			isUserMemberOfGroup.asObservable(),
			Function3 { isGroupFrozen: Boolean, isUserMuted: Boolean, isUserMemberOfGroup: Boolean ->
				isUserMemberOfGroup && !(isGroupFrozen && groupChatChannel?.isUserOperator == false) && !isUserMuted
			}))

	/**
	 * Flag that indicates whether to show group is frozen message.
	 */
	val showGroupFrozenMessage = RxObservableField<Boolean>(Observable.combineLatest(isGroupFrozen.asObservable(),
			isUserMemberOfGroup.asObservable(),
			BiFunction { isGroupFrozen: Boolean, userMemberOfGroup: Boolean ->
				isGroupFrozen && userMemberOfGroup && groupChatChannel?.isUserOperator == false
			}))

	/**
	 * Flag that indicates whether to show user muted message.
	 */
	val showUserMutedMessage = RxObservableField<Boolean>(Observable.combineLatest(isUserMuted.asObservable(),
			isGroupFrozen.asObservable(),
			isUserMemberOfGroup.asObservable(),
			Function3{ isUserMuted, isGroupFrozen, isUserMemberOfGroup ->
				isUserMuted && isUserMemberOfGroup && !(isGroupFrozen && groupChatChannel?.isUserOperator == false)
			}))

	/**
	 * Date of end of user's muted time period.
	 */
	var userMuteEndDate = RxObservableField<String>(initialValue = "")

	/**
	 * Muted message spannable that also has know more span.
	 */
	val muteMessageText = RxObservableField<CharSequence>(userMuteEndDate.asObservable().map {
		var message: CharSequence = it
		// An empty end date yields empty text with no know-more span, which is the initial state.
		if(it.isNotEmpty()) {
			val knowMore = resourceProvider.getString(R.string.know_more)
			// The formatted muted message, then one space, then the know-more label; only that
			// trailing label is styled.
			val text = StringBuilder(resourceProvider.getString(R.string.user_muted_message, it))
					.append(" ")
					.append(knowMore)
			// Only the know-more label is bold, colored and clickable, and a tap calls
			// handler.onKnowMoreClick().
			message = resourceProvider.getSpannedText(text, listOf(StyledSpan(message = text,
					span = knowMore,
					fontStyle = R.string.D11Font_Bold,
					textColor = R.color.d11_color_text__negativeDark,
					clickHandler =  { handler.onKnowMoreClick() })))
		}
		message
	})
}
