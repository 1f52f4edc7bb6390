package common

import android.os.Handler
import android.os.Looper
import com.app.dream11.chat.BaseFeature
import com.app.dream11.model.NewEvents

/** A value that may be absent, for streams that can't carry null (the groups sheet's contest chats). */
class OptionalValue<T>(private val value: T?) {
    fun isEmpty(): Boolean = value == null

    /** The value; only when it is not empty. */
    fun get(): T = value!!
}

/** Runs the block on the main thread: at once when called there, else posted to it. */
fun executeOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/** The user starts making a group (from a screen): how many chats and groups they have. */
fun trackGroupCreationInitiatedEvent(feature: BaseFeature, context: String, totalChatCount: Int, groupChatCount: Int) {
    feature.trackEvent(
        NewEvents("GroupCreationInitiated")
            .addProperty("source", context)
            .addProperty("totalChatCount", totalChatCount)
            .addProperty("groupChatCount", groupChatCount)
    )
}

/** The user starts a one-to-one chat (from a screen): how many chats they have. */
fun trackDMInitiatedEvent(feature: BaseFeature, context: String, totalChatCount: Int) {
    feature.trackEvent(
        NewEvents("DMInitiated")
            .addProperty("source", context)
            .addProperty("totalChatCount", totalChatCount)
    )
}
