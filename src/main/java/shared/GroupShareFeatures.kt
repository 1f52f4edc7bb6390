package shared

import android.util.Patterns
import com.apollographql.apollo.api.Input
import com.app.dream11.chat.ContestContent
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

/** Invites chats (groups) to a contest by its invite code, for the active game (its site). */
class ContestInviteFeature(private val graphQlService: GraphQlService) {
    fun getActiveGameConfig(): GameConfig = DreamApplication.instance.appComponent.activeGameConfig
        ?: throw ErrorModel("No game chosen")

    /** The backend's answer to the invite (its message). */
    fun inviteChannelsToContest(channelUrls: List<String>, inviteCode: String, site: String): Observable<String> =
        graphQlService.observable(graphQlService.mutate(
            InviteToContestMutation(inviteCode, Input.fromNullable(channelUrls), site = site)))
            .map { response ->
                val data = response.data
                if (response.hasErrors() || data == null) throw ErrorModel(response.errors?.firstOrNull()?.message)
                data.inviteToContestMutation?.message.orEmpty()
            }

    /** The same, under the name the contest-invite sheet's helper calls it by. */
    fun inviteContest(channelUrls: List<String>, inviteCode: String, site: String): Observable<String> =
        inviteChannelsToContest(channelUrls, inviteCode, site)
}

/**
 * The preview of the first link in a message (what a text message carries in its data): the page's address and
 * its title, description and picture as the page's Open Graph tags give them. A message with no link has an empty
 * preview; a page that can't be read, the address alone.
 */
class RichLinkPreviewFeature(private val client: OkHttpClient = OkHttpClient()) {
    /** The first link in the text, or "" when it has none. */
    fun extractUrl(text: String): String? {
        val matcher = Patterns.WEB_URL.matcher(text)
        return if (matcher.find()) matcher.group() else ""
    }

    fun fetchUrlPreview(url: String): Observable<ContestContent> {
        if (url.isBlank()) return Observable.just(ContestContent())
        val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        return Observable.fromCallable {
            try {
                val html = client.newCall(Request.Builder().url(address).build()).execute().use { it.body?.string().orEmpty() }
                fun meta(property: String) = Regex("<meta[^>]*property=\"$property\"[^>]*content=\"([^\"]*)\"", RegexOption.IGNORE_CASE)
                    .find(html)?.groupValues?.get(1)?.ifBlank { null }
                ContestContent(address, meta("og:title"), meta("og:description"), meta("og:image"))
            } catch (e: Exception) {
                ContestContent(address)
            }
        }
    }
}

/** Reports that a contest's invite was sent to a chat (ContestInviteSent). */
fun trackContestInviteSent(
    tracker: common.AppFeature,
    contestId: Long,
    tourId: Int,
    roundId: Int,
    screenName: String,
    channelUrl: String,
    contestCategory: String,
    contestType: String,
    source: String,
    contestCreationSource: String,
    noOfGroups: Int,
    startTime: String,
    entryFee: Int,
) {
    tracker.trackEvent(NewEvents("ContestInviteSent")
        .addProperty("contestId", contestId)
        .addProperty("tourId", tourId)
        .addProperty("roundId", roundId)
        .addProperty("screenName", screenName)
        .addProperty("channelUrl", channelUrl)
        .addProperty("contestCategory", contestCategory)
        .addProperty("contestType", contestType)
        .addProperty("source", source)
        .addProperty("Contestcreationsource", contestCreationSource)
        .addProperty("noOfGroups", noOfGroups)
        .addProperty("startTime", startTime)
        .addProperty("entryFee", entryFee))
}
