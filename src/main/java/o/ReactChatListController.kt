package o

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.dream11.DreamApplication
import common.SocialFeature

/** The React chat list's controller: whether direct messages are on (the list's info entry shows then). */
class ReactChatListController {
    fun isDMFeatureEnabled(): Boolean {
        val app = DreamApplication.instance.application
        return SocialFeature(app, GraphQlService(app), DeviceProvider.get(app).getStorage()).isDMFeatureEnabled()
    }
}
