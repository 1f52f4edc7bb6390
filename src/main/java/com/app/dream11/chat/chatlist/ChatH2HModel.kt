/*
 * Immutable head-to-head value holding opponent score, own score and team name.
 */
package com.app.dream11.chat.chatlist

data class ChatH2HModel(val opponentScore: Int, val selfScore: Int, val teamName: String)
