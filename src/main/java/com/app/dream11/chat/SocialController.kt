package com.app.dream11.chat

import com.app.dream11.dream11.DreamApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.ISocialFeature
import common.PresenterFactory
import common.SocialFeature
import o.DeviceProvider

/**
 * What the chat screens ask of the social side: the social feature, the GIF service's key (the setting `giphy_api_key`),
 * whether the chat windows are the JavaScript app's (the remote setting `rn_chat_tab_enabled`) and the chat window's background image (the setting `chat_background_image`, none when empty).
 */
class SocialController {
    private val context = DreamApplication.instance.application

    fun getSocialFeature(): ISocialFeature =
        SocialFeature(context, PresenterFactory.getInstance().graphQlService, DeviceProvider.get(context).getStorage())

    fun getGiphyConfigKey(): String = context.getString(com.app.dream11.R.string.giphy_api_key)

    @get:JvmName("giphyConfigKeyValue")
    val giphyConfigKey: String get() = getGiphyConfigKey()

    /** Whether the chat windows show in the JavaScript app (its chat routes) in place of the native windows (a remote setting). */
    val isRNChatTabEnabled: Boolean get() = FirebaseRemoteConfig.getInstance().getBoolean("rn_chat_tab_enabled")

    val chatBackgroundImage: String?
        get() = context.getString(com.app.dream11.R.string.chat_background_image).ifEmpty { null }
}
