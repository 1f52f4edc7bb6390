/*
 * Bundles the contest join's context strings and invite flag into one data class with value
 * equality.
 */
package com.app.dream11.chat.rncjhelper

data class ContestJoinEventParams(
  val source: String,
  val flow: String,
  val channelUrl: String,
  val contestPage: String,
  val joinedViaInvite: Boolean,
  val srcScreen: String,
  val previousScreenName: String,
)
