/*
 * Serializable value pairing a reaction key with a list of user ids.
 */
package com.app.dream11.chat.reaction

import java.io.Serializable

data class ChatReactionModel(
  val key: String,
  val userIds: List<String>
): Serializable
