/*
 * Builds a new GroupChatWindowPresenter on each invoke from the running application. One
 * SocialFeature, made over the application context, the presenter factory's GraphQL service and
 * the device storage, is passed for six of the presenter's parameters. The application SDK's chat
 * feature and a resource provider fill the rest.
 */
package o

import com.app.dream11.chat.presenters.GroupChatWindowPresenter
import com.app.dream11.dream11.DreamApplication
import common.PresenterFactory
import common.ResourceProvider
import common.SocialFeature

/** Makes the group chat window's presenter over the running application's chat and social features. */
class GroupChatWindowPresenterFactory private constructor() : () -> GroupChatWindowPresenter {
    override fun invoke(): GroupChatWindowPresenter {
        val application = DreamApplication.instance
        val context = application.application
        // The same object goes to each of those parameters, so all the roles it fills work on one
        // instance.
        val social = SocialFeature(
            context,
            PresenterFactory.getInstance().graphQlService,
            DeviceProvider.get(context).getStorage(),
        )
        return GroupChatWindowPresenter(
            application.getHaptikSdk().getChatFeature(),
            social, social, social, social, social,
            ResourceProvider(context),
            social,
        )
    }

    companion object {
        /**
         * A single shared factory. It keeps no state, and every invoke still makes a fresh
         * presenter.
         */
        private val factory = GroupChatWindowPresenterFactory()

        @JvmStatic
        fun getInstance(): GroupChatWindowPresenterFactory = factory
    }
}
