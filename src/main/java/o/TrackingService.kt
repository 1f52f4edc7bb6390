package o

/** Tracks the chat's direct-message events with the other user, the channel and their connection. */
interface TrackingService {
    fun track(
        eventName: String, otherUserId: String, channelUrl: String, memberCount: Int, channelType: String,
        isAdmin: Boolean, contestId: String?, connectionStatus: String, userType: String,
    )
}
