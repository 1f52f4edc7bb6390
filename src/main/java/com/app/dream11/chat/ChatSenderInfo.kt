/*
 * Serializable sender details: id, team name and profile picture.
 */
package com.app.dream11.chat

import java.io.Serializable

class ChatSenderInfo(val id: String, val teamName: String, val profilePic: String) : Serializable {
    companion object {
        private const val serialVersionUID = 78645371981611L
    }
}
