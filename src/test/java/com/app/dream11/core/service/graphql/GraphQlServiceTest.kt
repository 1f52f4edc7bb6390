package com.app.dream11.core.service.graphql

import backend.LocalBackend
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.service.graphql.api.FetchMatchTimeNameQuery
import com.app.dream11.core.service.graphql.api.GetAlnerenDeeplinkQuery
import com.app.dream11.core.service.graphql.api.JoinWithInviteCodeQuery
import com.app.dream11.core.service.graphql.api.MatchCenterFabQuery
import com.app.dream11.core.service.graphql.api.RoundMessageQuery
import com.app.dream11.core.service.graphql.api.ShmeContestHomeFooterTeamCountQuery
import com.app.dream11.core.service.graphql.api.Social.AddContactsToGroupMutation
import com.app.dream11.core.service.graphql.api.Social.Me.MeUserTypeQuery
import com.app.dream11.core.service.graphql.api.Social.OtherUser.OtherFollowerListQuery
import com.app.dream11.core.service.graphql.api.Social.RegisterVoteMutation
import com.app.dream11.core.service.graphql.api.Social.reactions.ReactOnPostMutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.GetPhonebookSyncPrivacySettingQuery
import com.app.dream11.core.service.graphql.api.payments.NewdreampayConfigQuery
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum
import com.app.dream11.core.service.graphql.api.type.UserType
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class GraphQlServiceTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun <T> ApolloCall<T>.await(): Response<T> {
        val result = CompletableFuture<Response<T>>()
        enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) { result.complete(response) }
            override fun onFailure(e: ApolloException) { result.completeExceptionally(e) }
        })
        return result.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun tierQueriesGoThroughTheClientToTheBackendAndComeBackParsed() {
        val assets = JSONObject().put("__typename", "TierAssets").put("upgradeImgUrl", "u.png")
        val current = JSONObject().put("__typename", "TierDetails").put("name", "Silver").put("id", 2).put("rank", 2)
            .put("assets", assets).put("isAllBenefitsClaimed", true).put("numOfBenefitsInCurrentLevel", 3)
        val myTier = JSONObject().put("__typename", "MyTier").put("tierStateChange", "UPGRADED").put("currentTier", current)
        backend.data.put("me", JSONObject().put("__typename", "User").put("myTier(isProgressRequired:false,isStateChangeRequired:true)", myTier))
        val benefit = JSONObject().put("__typename", "TierBenefits").put("title", "Cashback").put("isHighlighted", true)
            .put("iconUrl", "i.png").put("bucketBenefitId", 7).put("isClaimed", false)
        backend.data.put("tiers(tierId:2)", JSONArray().put(JSONObject().put("__typename", "Tier").put("name", "Silver")
            .put("id", 2).put("rank", 2).put("tierBenefits", JSONArray().put(benefit))))

        val service = GraphQlService(RuntimeEnvironment.getApplication())
        val init = service.getTierInitInfo(isCbFlowEnabled = true).await()
        assertTrue(init.errors.toString(), !init.hasErrors())
        val tier = init.data!!.me.myTier
        assertEquals(TierStateChangeEnum.UPGRADED, tier.tierStateChange)
        assertEquals("Silver", tier.currentTier!!.name)
        assertEquals(3, tier.currentTier!!.numOfBenefitsInCurrentLevel)
        assertNull(tier.nextTier)

        // the @include(if: $isCbFlowEnabled) fields are asked for only when the flag is on
        val tiers = service.getTierData(2, isCbFlowEnabled = false).await().data!!.tiers
        assertEquals("Cashback", tiers.single()!!.tierBenefits.single().title)
        assertNull(tiers.single()!!.tierBenefits.single().bucketBenefitId)
        assertEquals(7, service.getTierData(2, isCbFlowEnabled = true).await().data!!.tiers.single()!!.tierBenefits.single().bucketBenefitId)
    }

    @Test
    fun homeMatchesAndOffersComeBackThroughTheObservable() {
        val squad = { id: Int, name: String -> JSONObject().put("__typename", "Squad").put("id", id).put("name", name)
            .put("shortName", name.take(3).uppercase()).put("flag", JSONArray()).put("flagWithName", JSONArray()) }
        val match = JSONObject().put("__typename", "Match").put("id", 77).put("name", "IND vs AUS")
            .put("startTime", "2024-05-01T10:00:00.000Z").put("status", "UP_COMING").put("lineupStatus", "ANNOUNCED")
            .put("squads", JSONArray().put(squad(1, "India")).put(squad(2, "Australia")))
            .put("tour", JSONObject().put("__typename", "Tour").put("id", 5).put("name", "Cup").put("slug", "cup"))
        val banner = JSONObject().put("__typename", "PromotionFeedBanner").put("id", 3).put("artwork", JSONArray())
            .put("size", "SMALL").put("type", "LEAGUE_BANNER").put("isExternal", false).put("redirectionType", "WEB")
            .put("metaData", JSONObject().put("__typename", "BannerSideNav").put("header", "Refer a friend"))
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("slug", "cricket")
            .put("banners", JSONArray().put(JSONObject().put("__typename", "Banner").put("type", "LEAGUE_BANNER")
                .put("data", JSONArray().put(banner))))
            .put("tourMatches(statuses:[\"NOT_STARTED\",\"UP_COMING\"],tourIds:[5])",
                JSONArray().put(JSONObject().put("__typename", "TourMatches").put("matches", JSONArray().put(match)))))

        val service = GraphQlService(RuntimeEnvironment.getApplication())
        val response = service.getPromotionalMatches("cricket", listOf(5)).blockingFirst()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val parsed = response.data!!.site.tourMatches!!.single().matches.single()
        assertEquals(MatchStatus.UP_COMING, parsed.status)
        assertEquals(1714557600000L, parsed.startTime.time)
        assertEquals(listOf("IND", "AUS"), parsed.squads.map { it.shortName })
        assertNull(parsed.contestSummary)

        // a fragment on the banner's metadata is read only for the type it names
        val offers = service.getOffers("cricket", Size.SMALL, listOf(FeedBannerType.LEAGUE_BANNER), null).blockingFirst()
        val meta = offers.data!!.site.banners.single().data.single().metaData!!
        assertEquals("Refer a friend", meta.asBannerSideNav!!.header)
        assertNull(meta.asBannerDSAdsHome)
    }

    @Test
    fun operationsWrittenOverScrambledRuntimeMembersSendTheirVariablesAndReadTheirAnswers() {
        val squad = JSONObject().put("__typename", "Squad").put("id", 1).put("shortName", "IND")
        backend.data.put("leagueDetailsFromInviteCode(inviteCode:AB12,site:cricket,roundId:9)", JSONObject()
            .put("__typename", "leagueDetailsFromInviteCode").put("squads", JSONArray().put(squad)).put("leagueId", "L-5")
            .put("tour", JSONObject().put("__typename", "Tour").put("id", 4).put("slug", "cup"))
            .put("round", JSONObject().put("__typename", "Round").put("id", 9).put("roundStartTime", 1.5e12)
                .put("roundStatus", "NOT_STARTED").put("displayStatus", 2)))
        backend.data.put("fabIconDetails", JSONObject().put("__typename", "FabIconDetailsResponse")
            .put("icon", JSONArray().put(JSONObject().put("__typename", "Artwork").put("src", "fab.png"))))
        backend.data.put("alraLinConfig", JSONObject().put("__typename", "AlraLinConfig").put("base64Request", "plain").put("checksum", "c0"))
        backend.data.put("alraLinConfig(AlraLinVersion:3)", JSONObject().put("__typename", "AlraLinConfig").put("base64Request", "v3").put("checksum", "c3"))

        val client = GraphQlService(RuntimeEnvironment.getApplication()).apolloClient
        val league = client.query(JoinWithInviteCodeQuery("AB12", "cricket", 9)).await()
        assertTrue(league.errors.toString(), !league.hasErrors())
        val details = league.data!!.leagueDetailsFromInviteCode!!
        assertEquals("IND", details.squads!!.single()!!.shortName)
        assertEquals("L-5", details.leagueId)
        assertEquals("cup", details.tour!!.slug)
        assertEquals(1.5e12, details.round!!.roundStartTime!!, 0.0)
        assertEquals(2, details.round!!.displayStatus)

        val fab = client.query(MatchCenterFabQuery()).await().data!!.fabIconDetails!!
        assertEquals(listOf("fab.png"), fab.icon.map { it.src })
        assertNull(fab.displayString)

        // an optional input is sent only when it is set
        assertEquals("plain", client.query(NewdreampayConfigQuery()).await().data!!.alraLinConfig.base64Request)
        assertEquals("v3", client.query(NewdreampayConfigQuery(Input.optional(3))).await().data!!.alraLinConfig.base64Request)
    }

    @Test
    fun operationsWithTheirOwnStringDecodersSendTheirVariablesAndReadTheirAnswers() {
        val match = JSONObject().put("__typename", "Match").put("name", "IND vs AUS").put("status", "UP_COMING")
            .put("startTime", "2024-05-01T10:00:00.000Z").put("userMessage", "Line-ups are out").put("userTeamsCount", 2)
        backend.data.put("match(id:77,site:cricket)", match).put("match(site:cricket,id:77)", match)
            .put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("maxTeamsAllowed", 11))
            .put("fetchMiniScoreCard(matchId:77,tourId:4,site:cricket)", JSONObject().put("__typename", "MiniScoreCard")
                .put("detailedScorecardLink", "https://scores.example/77"))
            .put("phoneSyncPrivacySettings", JSONObject().put("__typename", "PrivacySettings").put("status", true))

        val client = GraphQlService(RuntimeEnvironment.getApplication()).apolloClient
        val fetched = client.query(FetchMatchTimeNameQuery(77, "cricket")).await().data!!.match!!
        assertEquals("IND vs AUS", fetched.name)
        assertEquals(MatchStatus.UP_COMING, fetched.status)
        assertEquals(1714557600000L, fetched.startTime.time)
        assertEquals("Line-ups are out", client.query(RoundMessageQuery("cricket", 77)).await().data!!.match!!.userMessage)
        val footer = client.query(ShmeContestHomeFooterTeamCountQuery("cricket", 77)).await().data!!
        assertEquals(11, footer.site.maxTeamsAllowed)
        assertEquals(2, footer.match!!.userTeamsCount)
        assertEquals("https://scores.example/77",
            client.query(GetAlnerenDeeplinkQuery(77, 4, "cricket")).await().data!!.fetchMiniScoreCard!!.detailedScorecardLink)
        assertTrue(client.query(GetPhonebookSyncPrivacySettingQuery()).await().data!!.phoneSyncPrivacySettings!!.status)

        // a mutation's variables reach the backend under the document's argument names
        assertEquals(true, client.mutate(RegisterVoteMutation("poll-3", 2)).await().data!!.vote)
        assertEquals("poll-3", backend.data.getJSONObject("vote").getString("pollId"))
        assertEquals(2, backend.data.getJSONObject("vote").getInt("selectedOption"))
    }

    @Test
    fun socialOperationsWithTheirOwnStringDecodersReachTheBackend() {
        backend.data.put("me", JSONObject().put("__typename", "User").put("userType", "PAGE"))
            .put("user(id:7)", JSONObject().put("__typename", "Opponent").put("teamName", "Strikers")
                .put("followersCount", JSONObject().put("__typename", "Count").put("count", 12)))
            .put("followers(userGuid:g-7,pageNo:1)", JSONObject().put("__typename", "PaginatedUsers").put("edges", JSONArray())
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", 2)))
            .put("addContactsGroup", JSONObject().put("__typename", "AddContactsToGroupResult").put("message", "Added"))
        val like = JSONObject().put("__typename", "Reactions").put("id", 1).put("displayName", "Like").put("artwork", JSONArray())
        backend.data.put("react", JSONObject().put("__typename", "TopReactions").put("count", 5)
            .put("topReaction", JSONArray().put(like)).put("userReaction", like))

        val client = GraphQlService(RuntimeEnvironment.getApplication()).apolloClient
        assertEquals(UserType.PAGE, client.query(MeUserTypeQuery()).await().data!!.me.userType)
        val followers = client.query(OtherFollowerListQuery(Input.optional("g-7"), Input.optional(7), 1, true)).await().data!!
        assertEquals("Strikers", followers.user.teamName)
        assertEquals(12.0, followers.user.followersCount!!.count, 0.0)
        assertEquals(2, followers.followers!!.fragments.userFollowFollowerListFragment.pageInfo.nextPage)

        assertEquals("Added", client.mutate(AddContactsToGroupMutation("group-1", listOf(3, 4))).await().data!!.addContactsGroup!!.message)
        assertEquals("group-1", backend.data.getJSONObject("addContactsGroup").getString("channelUrl"))
        assertEquals("[3,4]", backend.data.getJSONObject("addContactsGroup").getJSONArray("userIds").toString())

        val reacted = client.mutate(ReactOnPostMutation("post-9", 1, 42, "2024-05-01")).await().data!!.react.fragments.reactionData
        assertEquals(5, reacted.count)
        assertEquals("Like", reacted.userReaction!!.fragments.userReaction.displayName)
        assertEquals(42, backend.data.getJSONObject("react").getInt("publisherUserId"))
    }
}
