package common

import android.content.Intent
import android.net.Uri
import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.ProfilePicQuery
import com.app.dream11.core.service.graphql.api.SideNavQuery
import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import o.AppController

/**
 * The side drawer's data: the user's side-nav data, profile picture and promotion banners (from the backend's
 * GraphQL), and its switches and texts (the app's remote settings; each off and empty until the settings give them).
 */
class SideNavHelper {
    private val graphQlService get() = PresenterFactory.getInstance().graphQlService
    private val config get() = FirebaseRemoteConfig.getInstance()

    fun fetchSideNav(): Single<SideNavQuery.Data> =
        graphQlService.query(SideNavQuery(config.getBoolean("awards_enabled"))).toSingle().data()

    fun fetchProfilePic(): Single<Response<ProfilePicQuery.Data>> = graphQlService.query(ProfilePicQuery()).toSingle()

    fun fetchPromotions(query: MyPromotionsQuery): Single<Response<MyPromotionsQuery.Data>> =
        graphQlService.query(query).toSingle()

    /** The signed-in user's id. */
    fun getUserId(): Int = AppController().getUserId()

    fun onProfilePicClicked() {
        AppController().trackNewEvent(NewEvents("SideNavProfilePicClicked", EventCategory.`$UNKNOWN`))
    }

    /** An empty balance shows the add-cash button in its place. */
    fun shouldShowAddCash(data: SideNavQuery.Data): Boolean = data.me.account.totalBalance.amount <= 0.0

    /** Opens the partner app's page (its link in the app's remote settings) outside the app. */
    fun openAlneren() {
        val url = config.getString("side_nav_alneren_url")
        if (url.isEmpty()) return
        DreamApplication.appContext.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun isOverlayVisible(): Boolean = config.getBoolean("side_nav_overlay_visible")

    fun isLoyaltyEnabled(): Boolean = config.getBoolean("loyalty_enabled")

    fun getLoyaltyVariant(): Int = config.getLong("loyalty_variant").toInt()

    fun shouldShowInviteBanner(): Boolean = config.getBoolean("side_nav_invite_banner_enabled")

    fun isRnContactSyncEnabled(): Boolean = config.getBoolean("rn_contact_sync_enabled")

    fun isRnUserSearchEnabled(): Boolean = config.getBoolean("rn_user_search_enabled")

    fun getInviteText(): String = config.getString("side_nav_invite_text")

    fun getHindiInviteText(): String = config.getString("side_nav_invite_text_hi")

    companion object {
        /** The profile picture's URL (its first picture), or null for none. */
        @JvmStatic
        fun getProfilePicUrl(fragment: ProfilePicFragment): String? = fragment.profilePic?.firstOrNull()?.src
    }
}
