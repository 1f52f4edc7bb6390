/*
 * A serializable value holder for a chat channel's id, name, custom type and cover URL.
 */
package com.app.dream11.chat

import java.io.Serializable

class ChatChannelInfo (val id: String, val name: String, val customType: String, val coverUrl: String): Serializable{
    companion object{
        private const val serialVersionUID: Long = 68745371989123
    }
}
