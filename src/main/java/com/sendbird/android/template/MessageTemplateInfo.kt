package com.sendbird.android.template

/**
 * A data class that represents information of message template(s).
 *
 * @property token A token to represent the current message template state.
 */
data class MessageTemplateInfo(val token: String?)
