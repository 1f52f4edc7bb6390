package o

import com.app.dream11.model.AppInit
import com.app.dream11.model.DataHolderFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The home screen's controller: the signed-in user, the chat window in focus and the app update's link. */
class HomeScreenController {
    /** The signed-in user. */
    val user = User()

    private var focusedGroupId = ""

    /** Whether the backend's update prompt shows on an app installed from the Play Store too (a remote setting). */
    fun showsBackendUpdateOnPlayStore(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(KEY_BACKEND_UPDATE_ON_PLAY_STORE)

    /** Whether the chat window of the group is the one in focus. */
    fun isChatFocused(groupId: String): Boolean = groupId.isNotEmpty() && groupId == focusedGroupId

    /** A group's chat window got the focus, or lost it. */
    fun setChatFocus(focused: Boolean, groupId: String) {
        focusedGroupId = if (focused) groupId else ""
    }

    /** Where the update is had: the backend's link, else the app's page in the Play Store. */
    fun updateUrl(appInit: AppInit): String =
        appInit.versionUpdateModel.url ?: "market://details?id=" + DataHolderFactory.getInstance().getProvider().getDevice().getContext().packageName

    class User {
        fun getUserId(): Int = DataHolderFactory.getInstance().getProvider().getDevice().getStorage().getLoggedInUserId()
    }

    companion object {
        const val KEY_BACKEND_UPDATE_ON_PLAY_STORE = "show_backend_update_on_play_store"
    }
}
