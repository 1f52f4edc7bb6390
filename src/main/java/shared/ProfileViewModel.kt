package shared

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import common.BadgeInfo
import common.BindingRecyclerAdapter
import common.CommonMatchStatsViewModel
import common.ContestStatsItemViewModel

/** The user's profile page (ProfileFragment): the header, the stats, the badges and the rows of matches. */
class ProfileViewModel(private val actions: Actions, private val rowHandler: BindingRecyclerAdapter.Handler) {
    val teamName = ObservableField("")
    val profilePicUrl = ObservableField("")
    val followers = ObservableField("")
    val following = ObservableField("")
    val skillStage = ObservableField("")
    val careerStats = ObservableArrayList<ContestStatsItemViewModel>()
    val commonMatchStats = ObservableArrayList<CommonMatchStatsViewModel>()
    val badges = ObservableArrayList<BadgeInfo>()
    val headerAlpha = ObservableFloat(1f)
    private val rows = ObservableArrayList<Any>()
    private val name = ObservableField<ProfileName?>()

    /** The user's chat connection (a page of the social section), once read. */
    val initSettings: ObservableField<ProfileSocial?> = ObservableField()

    fun getSignupData(): List<Any> = rows

    fun getSignupOptions(): BindingRecyclerAdapter.Handler = rowHandler

    fun getSdkValues(): ObservableField<ProfileName?> = name

    fun onBackClick() = actions.onBackClick()

    fun onMenuClick() = actions.onMenuClick()

    fun onMessageClick() = actions.onMessageClick()

    fun onBadgesClick() = actions.onBadgesClick()

    fun onCommonMatchesClick() = actions.onCommonMatchesClick()

    /** What the page's buttons do. */
    interface Actions {
        fun onBackClick()
        fun onMenuClick()
        fun onMessageClick()
        fun onBadgesClick()
        fun onCommonMatchesClick()
    }
}

/** The profile's name as the chat's first-message popup names the user. */
class ProfileName(private val name: String) {
    fun getName(): String = name
}

/** The profile's social part: the chat connection with the user. */
class ProfileSocial(private val socialSection: SocialSection?) {
    fun getSocialSection(): SocialSection? = socialSection

    class SocialSection(private val connection: Connection?) {
        fun getConnection(): Connection? = connection
    }

    /** The relation with the user, the chat channel (its handle; empty before a first message), the name, the followers. */
    class Connection(
        private val connectionStatus: MyConnectionStatus,
        private val handle: String,
        private val displayName: String,
        private val count: Int,
    ) {
        fun getConnectionStatus(): MyConnectionStatus = connectionStatus
        fun getHandle(): String = handle
        fun getDisplayName(): String = displayName
        fun getCount(): Int = count
    }
}

/** An event of the profile page: its type and what comes with it. */
class ProfileViewEvent(private val type: Int, private val payload: Any? = null) {
    fun getType(): Int = type

    fun getPayload(): Any? = payload
}
