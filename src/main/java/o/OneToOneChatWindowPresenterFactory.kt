/*
 * Acts as a no-argument function that builds a new one-to-one chat window presenter on each call.
 * It pulls the chat feature, the GraphQL service and device storage from the running application.
 * Callers share a single factory through getInstance.
 */
package o

import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter
import com.app.dream11.dream11.DreamApplication
import common.PresenterFactory
import common.ResourceProvider
import common.SocialFeature

/** Makes the one-to-one chat window's presenter over the running application's chat, social and profile features. */
class OneToOneChatWindowPresenterFactory private constructor() : () -> OneToOneChatWindowPresenter {
    override fun invoke(): OneToOneChatWindowPresenter {
        val application = DreamApplication.instance
        val context = application.application
        val graphQl = PresenterFactory.getInstance().graphQlService
        // One social feature object fills six of the presenter's constructor slots, so those
        // collaborators are the same instance and share its state.
        val social = SocialFeature(context, graphQl, DeviceProvider.get(context).getStorage())
        return OneToOneChatWindowPresenter(
            application.getHaptikSdk().getChatFeature(),
            social, social, social, social, social,
            ProfileFeature(graphQl),
            ResourceProvider(context),
            social,
        )
    }

    companion object {
        private val factory = OneToOneChatWindowPresenterFactory()

        @JvmStatic
        fun getInstance(): OneToOneChatWindowPresenterFactory = factory
    }
}
