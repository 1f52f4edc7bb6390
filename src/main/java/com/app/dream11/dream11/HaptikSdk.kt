package com.app.dream11.dream11

import com.app.dream11.chat.ChatManager
import com.app.dream11.chat.ChatServices
import com.app.dream11.chat.SendbirdChatFeature
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.model.DataHolderFactory

/** The app's features that live as long as the process: the chat, made on first use, and the API cache. */
class HaptikSdk(private val application: DreamApplication) {
    private val feature: IChatFeature by lazy {
        SendbirdChatFeature(DataHolderFactory.getInstance().getProvider(), ChatServices(application.application))
            .also { ChatManager.setInitialized() }
    }

    fun getChatFeature(): IChatFeature = feature

    /** The API responses that the React screens keep between runs (read and cleared through D11ApiCacheJSIModule). */
    val apiCache: ApiCache by lazy { ApiCache(application.application) }

    /** The install's attribution: the campaign (UTM) values that the app was installed or opened with. */
    fun instrument(): Attribution = Attribution(application.getStorage())

    /**
     * The campaign values. The link that the app was opened with gives its source (kept at launch); the attribution
     * SDK that would give the install's campaign, content, term and medium is not in the build, so those are null.
     */
    class Attribution(private val storage: o.D11Storage) {
        fun utmSource(): String? = storage.getString(o.LaunchLink.KEY_UTM_SOURCE, null)

        fun utmCampaign(): String? = null

        fun utmContent(): String? = null

        fun utmTerm(): String? = null

        fun utmMedium(): String? = null
    }
}
