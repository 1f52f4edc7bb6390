package o

import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.dream11.DreamApplication
import common.PresenterFactory
import common.ResourceProvider
import common.SocialFeature

/** Makes the chat sheets' presenters over the running application's social feature. */
class ChatPresenterProvider private constructor() {
    /** The exit-or-block sheet's presenter (a group's invitee leaving, and blocking whoever invited them). */
    fun createPresenter(): ExitOrBlockUserPresenter {
        val context = DreamApplication.instance.application
        val social = SocialFeature(context, PresenterFactory.getInstance().graphQlService, DeviceProvider.get(context).getStorage())
        return ExitOrBlockUserPresenter(ResourceProvider(context), social)
    }

    companion object {
        private val provider = ChatPresenterProvider()

        @JvmStatic
        fun getInstance(): ChatPresenterProvider = provider
    }
}
