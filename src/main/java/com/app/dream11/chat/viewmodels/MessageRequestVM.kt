/*
 * Drives a message-request form. The fetched form data feeds derived fields for the profile header
 * and a connection-status band. The typed text feeds a remaining-character counter, a send flag
 * and a length check. On send, the text is scanned for phone-number or link patterns and is either
 * passed to the handler or replaced by an error message.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.MessageRequestFormDataQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider

class MessageRequestVM(
  val resourceProvider: ResourceProvider,
  val messageRequestHandler: MessageRequestHandler
) : BaseObservable() {

  val messageRequestFormData =
    RxObservableField<MessageRequestFormDataQuery.Data>()
  val teamName = RxObservableField(messageRequestFormData.asObservable().map { it.user.teamName })
  val name = RxObservableField(messageRequestFormData.asObservable().map { it.user.name })
  /**
   * Uses the first picture's src. It is empty when there is no picture.
   */
  val profilePicUrl = RxObservableField(messageRequestFormData.asObservable().map {
    it.user.profilePic?.firstOrNull()?.src.orEmpty()
  })
  val blueBandText = RxObservableField(messageRequestFormData.asObservable().map {
    // FOLLOWING and NOT_CONNECTED share one text. Any other status falls back to a resource
    // referenced by raw id.
    when (it.user.relationStatus) {
      MyConnectionStatus.BOTH -> {
        resourceProvider.getString(R.string.both_connection_status)
      }
      MyConnectionStatus.FOLLOWING, MyConnectionStatus.NOT_CONNECTED -> {
        resourceProvider.getString(R.string.following_connection_status)
      }
      MyConnectionStatus.FOLLOW -> {
        resourceProvider.getString(R.string.follow_status)
      }
      else -> {
        resourceProvider.getString(2131886383)
      }
    }
  })
  /**
   * A blank band text hides the band.
   */
  val blueBandVisibility = RxObservableField(blueBandText.asObservable().map {
    it.isNotBlank()
  })
  val typedMessage = RxObservableField(initialValue = "")
  /**
   * Uses the untrimmed length and can go negative. For example, with a limit of 300, a
   * 305-character message shows "-5".
   */
  val characterRemaining =
    RxObservableField(typedMessage.asObservable().map {
      "${
        resourceProvider.getInteger(R.integer.max_allowed_input_char)
            .minus(it.length)
      }"
    })

  /**
   * A whitespace-only message cannot be sent.
   */
  val sendingEnabled = RxObservableField(typedMessage.asObservable().map {
    it.trim()
        .isNotEmpty()
  })
  /**
   * Unlike the counter, this uses the trimmed length and keeps a margin of 20. For example, a
   * limit of 300 allows at most 280 trimmed characters.
   */
  val isUnderCharacterLimit = RxObservableField(typedMessage.asObservable().map {
    it.trim().length <=
        resourceProvider.getInteger(R.integer.max_allowed_input_char)
            .minus(20)
  })
  /**
   * Not changed anywhere in this class.
   */
  val shouldShowErrorState = ObservableField(false)

  val messageClickHandler: () -> Unit = {
    // Messages containing a phone number or a link are rejected
    val containsPhoneNumber =
      typedMessage.get()?.let { Regex("""\+?\d[\d -]{8,12}\d""").containsMatchIn(it) } == true
    val containsUrl = !containsPhoneNumber && typedMessage.get()
        ?.lowercase()
        ?.let {
          Regex(
              """(https?:\/\/(?:www\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\.[^\s]{2,}|www\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\.[^\s]{2,}|https?:\/\/(?:www\.|(?!www))[a-zA-Z0-9]+\.[^\s]{2,}|www\.[a-zA-Z0-9]+\.[^\s]{2,})"""
          ).containsMatchIn(it)
        } == true

    if (!containsPhoneNumber && !containsUrl) {
      // A null message sends nothing and posts no error.
      typedMessage.get()?.let { messageRequestHandler.sendMessage(it) }
    } else {
      messageRequestHandler.postErrorFromVM(resourceProvider.getString(R.string.only_text_allowed))
    }
  }

  fun onRetryClicked() {
    messageRequestHandler.reloadData()
  }


  interface MessageRequestHandler {
    fun sendMessage(message: String)
    fun postErrorFromVM(message: String)
    fun reloadData()
    fun onCloseClicked()
  }

}
