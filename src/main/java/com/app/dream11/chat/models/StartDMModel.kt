/*
 * Carries a user's team name, ids, optional loyalty level and connection status.
 */
package com.app.dream11.chat.models

import com.app.dream11.social.SocialHelper

data class StartDMModel(
  val teamName: String,
  val userId: Int,
  val userGuid: String,
  val loyaltyLevel: Int?,
  val connectionStatus: SocialHelper.ConnectionStatus?
)
