package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** One property of the message request event. */
open class MessageRequestParam(val key: String, val value: Any?)

class RelationParam(relation: String) : MessageRequestParam("relation", relation)
class ScreenSource(screen: String) : MessageRequestParam("screenSource", screen)
class MessageLengthParam(length: Int) : MessageRequestParam("messageLength", length)
class UserIdParam(userId: Int) : MessageRequestParam("otherUserId", userId)
class SourceParam(source: String) : MessageRequestParam("source", source)

/** A message request was sent: the relation with the user asked, where from, the message's length. */
class MessageRequestEvent(
    relationParam: RelationParam,
    screenSource: ScreenSource,
    messageLengthParam: MessageLengthParam,
    userIdParam: UserIdParam,
    sourceParam: SourceParam,
) : NewEvents("MessageRequestSent", EventCategory.CHAT) {
    init {
        listOf(relationParam, screenSource, messageLengthParam, userIdParam, sourceParam).forEach { addProperty(it.key, it.value) }
    }
}
