package com.sendbird.android.channel

import com.sendbird.android.user.Member

/**
 * Represents the delivery status of a message.
 *
 * @property member The channel member who received the message.
 * @property timestamp The timestamp of the delivery status.
 *
 * @see Member
 */
public data class DeliveryStatus internal constructor(val member: Member, val timestamp: Long)
