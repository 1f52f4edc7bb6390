package com.app.dream11.chat

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams

/**
 * Starts the chat SDK for the app's chat application (its id is the setting `chat_app_id`, or the system
 * property `app.chat.appId`); success or failure is told once the SDK answers.
 */
class SendbirdConnectionService(private val context: Context) {
    fun connect(success: () -> Unit, failure: () -> Unit) {
        val appId = System.getProperty("app.chat.appId")
            ?: context.getString(com.app.dream11.R.string.chat_app_id)
        SendbirdChat.init(InitParams(appId, context, false), object : InitResultHandler {
            override fun onMigrationStarted() {}

            override fun onInitFailed(e: SendbirdException) = failure()

            override fun onInitSucceed() = success()
        })
    }
}
