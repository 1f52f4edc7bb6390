package com.app.dream11.core.service.graphql

import backend.LocalBackend
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.service.graphql.api.FetchHallOfFameToursQuery
import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery
import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery
import com.app.dream11.core.service.graphql.api.GetRewardsQuery
import com.app.dream11.core.service.graphql.api.MeBannedQuery
import com.app.dream11.core.service.graphql.api.MyProfileQuery
import com.app.dream11.core.service.graphql.api.ShmeSaveTeamQueryMutation
import com.app.dream11.core.service.graphql.api.Social.FetchSingleFeedQuery
import com.app.dream11.core.service.graphql.api.Social.comments.EditCommentMutation
import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery
import com.app.dream11.core.service.graphql.api.Social.reactions.UnreactOnPostMutation
import com.app.dream11.core.service.graphql.api.UserInfoQuery
import com.app.dream11.core.service.graphql.api.WalletValidationQuery
import com.app.dream11.core.service.graphql.api.WinningBreakupQuery
import com.app.dream11.core.service.graphql.api.profile.myprofile.CareerStatsMyProfileQuery
import com.app.dream11.core.service.graphql.api.type.PlayerInput
import com.app.dream11.core.service.graphql.api.type.PromotionStatus
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/**
 * The small operations written over their split-out pieces (variables and their marshallers, readers, mappers): each
 * batch's operations go through the app's GraphQL client to the backend stand-in, which stores what a mutation sends,
 * and their answers are read through the pieces.
 */
@RunWith(AppTestRunner::class)
class PieceOperationsTest {
    private val backend = LocalBackend.startForApp()
    private val client = GraphQlService(RuntimeEnvironment.getApplication()).apolloClient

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

    private fun obj(typename: String, vararg fields: Pair<String, Any>) =
        JSONObject().put("__typename", typename).apply { fields.forEach { put(it.first, it.second) } }

    @Test
    fun aSavedTeamSendsItsPlayersAndTheUsersStateIsRead() {
        backend.data.put("createUserTeam", obj("UserTeam"))
        val players = listOf(PlayerInput(11), PlayerInput(12), null)
        val saved = client.mutate(ShmeSaveTeamQueryMutation(matchId = 77, players = players, tourId = 4, site = "cricket")).await()
        assertFalse(saved.errors.toString(), saved.hasErrors())
        assertEquals("UserTeam", saved.data!!.createUserTeam!!.__typename)
        val sent = backend.data.getJSONObject("createUserTeam")
        assertEquals(77, sent.getInt("matchId"))
        assertEquals("cricket", sent.getString("site"))
        assertEquals(3, sent.getJSONArray("players").length())
        assertFalse("an absent team id is not sent", sent.has("teamId"))

        client.mutate(ShmeSaveTeamQueryMutation(Input.optional(5), 77, players, 4, "cricket")).await()
        assertEquals(5, backend.data.getJSONObject("createUserTeam").getInt("teamId"))

        backend.data.put("me", obj("User", "state" to obj("State")))
        val me = client.query(MeBannedQuery()).await()
        assertTrue(me.errors.toString(), !me.hasErrors())
        assertEquals("State", me.data!!.me!!.state!!.__typename)
    }

    @Test
    fun anEditedCommentAndATakenOffReactionAreReadThroughTheirFragments() {
        val picture = JSONArray().put(obj("Artwork", "src" to "p.png"))
        backend.data.put("editCommentFreeText", obj("FreeText", "user" to obj("User", "profilePicUrl" to picture)))
        val edited = client.mutate(EditCommentMutation("c1", "new text")).await()
        assertFalse(edited.errors.toString(), edited.hasErrors())
        val user = edited.data!!.editCommentFreeText!!.fragments.gFeedComment.user!!.fragments.gUser
        assertEquals(listOf("p.png"), user.profilePicUrl!!.map { it!!.src })
        assertEquals("new text", backend.data.getJSONObject("editCommentFreeText").getString("content"))

        backend.data.put("unreact", obj("TopReactions", "count" to 2, "topReaction" to JSONArray()))
        val unreacted = client.mutate(UnreactOnPostMutation("post-1", 3)).await()
        assertFalse(unreacted.errors.toString(), unreacted.hasErrors())
        assertEquals(2, unreacted.data!!.unreact!!.fragments.reactionData!!.count)
        assertEquals("post-1", backend.data.getJSONObject("unreact").getString("postId"))
    }

    @Test
    fun aFeedPostIsReadWithItsReactionsButNotItsCommentsWhenOnlyReactionsAreAskedFor() {
        val author = obj("User", "artwork" to JSONArray().put(obj("Artwork", "src" to "a.png")))
        backend.data.put("activity", obj("IFeed", "user" to author, "reactions" to obj("TopReactions", "count" to 4),
            "comments" to obj("Comments", "topComments" to JSONArray()), "feedModeration" to obj("FeedModeration")))
        val response = client.query(FetchSingleFeedQuery("2024-05-01", "u1", Input.optional(true), Input.optional(false))).await()
        assertFalse(response.errors.toString(), response.hasErrors())
        val post = response.data!!.activity!!.fragments.gIFeed
        assertEquals(listOf("a.png"), post.user!!.fragments.gUser.artwork!!.map { it!!.src })
        assertEquals(4, post.reactions!!.fragments.reactionData.count)
        assertNull(post.comments)
    }

    @Test
    fun theWalletsDeficitAndTheHallOfFamesToursAreReadThroughTheirPieces() {
        fun amount(value: Double) = obj("Currency", "amount" to value, "symbol" to "₹")
        backend.data.put("hasEnoughBalance", obj("WalletValidation", "currentBalance" to amount(20.0),
            "deficitAmount" to amount(30.0), "cashBonusDeducted" to obj("CashBonusDeducted", "amount" to amount(5.0))))
        val wallet = client.query(WalletValidationQuery(50.0)).await()
        assertFalse(wallet.errors.toString(), wallet.hasErrors())
        val balance = wallet.data!!.hasEnoughBalance!!
        assertEquals(30.0, balance.deficitAmount!!.amount, 0.0)
        assertEquals(5.0, balance.cashBonusDeducted!!.amount!!.amount, 0.0)

        backend.data.put("hallOfFame(site:cricket)", obj("HallOfFame",
            "tours" to JSONArray().put(obj("Tour", "id" to 1, "name" to "Cup")).put(obj("Tour", "id" to 2))))
        val tours = client.query(FetchHallOfFameToursQuery("cricket")).await().data!!.hallOfFame!!.tours!!
        assertEquals(listOf(1, 2), tours.map { it.id })
        assertEquals("Cup", tours[0].name)
    }

    @Test
    fun aHallOfFameTeamIsReadWithItsPlayersAndTheMatchsSquads() {
        val player = obj("Player", "id" to 11, "name" to "Virat", "artworks" to JSONArray().put(obj("Artwork", "src" to "v.png")),
            "type" to obj("PlayerType", "id" to 2, "name" to "Batsman"), "squad" to obj("Squad", "id" to 1, "shortName" to "IND"))
        backend.data.put("hallOfFameUserTeam", obj("UserTeam", "id" to 9, "name" to "T1",
            "playerType" to JSONArray().put(obj("PlayerType", "id" to 2, "name" to "Batsman")), "players" to JSONArray().put(player)))
        backend.data.put("match", obj("Match", "id" to 77, "squads" to JSONArray().put(obj("Squad", "id" to 1, "shortName" to "IND"))))
        val response = client.query(GetHofUserTeamQuery("cricket", 77, 5, "c1", 9, 4)).await()
        assertFalse(response.errors.toString(), response.hasErrors())
        val team = response.data!!.hallOfFameUserTeam!!.fragments.hofUserTeam
        val virat = team.players!!.single().fragments.hofPlayers
        assertEquals("Batsman", virat.type!!.name)
        assertEquals(listOf("v.png"), virat.artworks!!.map { it.src })
        assertEquals("IND", response.data!!.match!!.squads!!.single().shortName)
    }

    @Test
    fun theOffersAreReadAndTheClaimableOnesOnlyWhenAskedFor() {
        val offer = obj("Offer", "icon" to JSONArray().put(obj("Artwork", "src" to "gift.png")))
        backend.data.put("defaultOffers", JSONArray().put(offer)).put("claimableOffers", JSONArray().put(offer).put(offer))
        val asked = client.query(GetRewardsQuery(PromotionStatus.UNKNOWN__, Input.optional(true))).await()
        assertFalse(asked.errors.toString(), asked.hasErrors())
        assertEquals("gift.png", asked.data!!.defaultOffers!!.single().fragments.gOffer.icon!!.single().src)
        assertEquals(2, asked.data!!.claimableOffers!!.size)
        assertNull(client.query(GetRewardsQuery(PromotionStatus.UNKNOWN__)).await().data!!.claimableOffers)
    }

    @Test
    fun aContestsPrizeBreakupIsReadWithItsNetworkAndDetailsWhenAskedFor() {
        val currency = obj("Currency", "amount" to 100.0, "code" to "INR", "symbol" to "Rs")
        backend.data.put("contest", obj("Contest", "currentPrizeAmount" to currency, "entryFee" to currency,
            "myNetworkInfo" to obj("MyNetworkInfo", "totalCount" to 2, "networkMemberTeams" to JSONArray().put(obj("TeamsInNetwork", "name" to "Ana"))),
            "winnerTemplate" to obj("WinnerTemplate", "noOfWinners" to 2, "winnerBreakup" to JSONArray()
                .put(obj("WinnerBreakup", "rank" to "1", "amount" to currency)).put(obj("WinnerBreakup", "rank" to "2")))))
        val all = client.query(WinningBreakupQuery("cricket", 4, 77, "c1", Input.optional(true), Input.optional(true), Input.optional(true))).await()
        assertFalse(all.errors.toString(), all.hasErrors())
        val contest = all.data!!.contest!!
        assertEquals(listOf("1", "2"), contest.winnerTemplate!!.prizeBreakups!!.map { it.rank })
        assertEquals(100.0, contest.winnerTemplate!!.prizeBreakups!![0].amount!!.amount)
        assertEquals("Ana", contest.myNetworkInfo!!.fragments.networkInfoFragment.networkMemberTeams!!.single()!!.fragments.networkMemberTeam.name)
        assertEquals("INR", contest.currentPrizeAmount!!.code)
        assertEquals("Rs", contest.fragments.basicContestDetails!!.entryFee!!.symbol)

        val plain = client.query(WinningBreakupQuery("cricket", 4, 77, "c1", Input.optional(false), Input.optional(false), Input.optional(false))).await().data!!.contest!!
        assertNull(plain.myNetworkInfo)
        assertNull(plain.currentPrizeAmount)
        assertNull(plain.fragments.basicContestDetails)
        assertEquals(2, plain.winnerTemplate!!.noOfWinners)
    }

    @Test
    fun theUsersProfileIsReadWithItsLevelRulesRewardsAndPicture() {
        val art = obj("Artwork", "src" to "r.png")
        backend.data.put("me", obj("User", "teamName" to "Ana11", "officialTick" to JSONArray().put(art),
            "followersCount" to obj("Count", "count" to 7), "profilePic" to JSONArray().put(obj("Artwork", "src" to "me.png")),
            "nextLevel" to obj("Level", "level" to 3, "rules" to JSONArray().put(obj("Rule")).put(obj("Rule"))),
            "nextRewards" to obj("Rewards", "edges" to JSONArray().put(obj("Reward", "artwork" to JSONArray().put(art))),
                "pageInfo" to obj("PageInfo", "nextPage" to 2))))
        val response = client.query(MyProfileQuery()).await()
        assertFalse(response.errors.toString(), response.hasErrors())
        val me = response.data!!.me
        assertEquals(7, me.followersCount!!.count)
        assertEquals(2, me.nextLevel!!.rules!!.size)
        assertEquals("r.png", me.nextRewards!!.edges!!.single().artwork!!.single().src)
        assertEquals(2, me.nextRewards!!.pageInfo!!.nextPage)
        assertEquals("me.png", me.fragments.profilePicFragment.profilePic!!.single()!!.src)
    }

    @Test
    fun aPrivateContestsWinnerTemplatesAreReadForItsSizeAndPrize() {
        val breakup = JSONArray().put(obj("WinnerBreakup", "rank" to "1", "amount" to obj("Currency", "amount" to 70.0, "symbol" to "Rs")))
            .put(obj("WinnerBreakup", "rank" to "2", "amount" to obj("Currency", "amount" to 30.0, "symbol" to "Rs")))
        backend.data.put("winnerBreakUpTemplates(contestSize:2,prizeAmount:100.0)", JSONArray()
            .put(obj("WinnerTemplate", "templateId" to 5, "noOfWinners" to 2, "winnerBreakup" to breakup)))
        val response = client.query(FetchWinningBreakupForPrivateContestQuery(2, 100.0)).await()
        assertFalse(response.errors.toString(), response.hasErrors())
        val template = response.data!!.winnerBreakUpTemplates!!.single()
        assertEquals(2, template.noOfWinners)
        assertEquals(listOf(70.0, 30.0), template.winnerBreakup!!.map { it.amount!!.amount })
    }

    @Test
    fun aUserIsLookedUpByShortCode() {
        backend.data.put("user(id:null,shortCode:ab12)", obj("User", "teamName" to "Ravi7", "officialTick" to JSONArray().put(obj("Artwork", "src" to "tick.png")),
            "followingCount" to obj("Count", "count" to 3), "profilePic" to JSONArray()))
        val response = client.query(UserInfoQuery(shortCode = Input.optional("ab12"))).await()
        assertFalse(response.errors.toString(), response.hasErrors())
        val user = response.data!!.user!!
        assertEquals("Ravi7", user.teamName)
        assertEquals("tick.png", user.officialTick!!.single().src)
        assertEquals(3, user.followingCount!!.count)
        assertTrue(user.fragments.profilePicFragment.profilePic!!.isEmpty())
    }

    @Test
    fun theCareerStatsComeOnTheFirstPageAndTheRecentMatchesOnEach() {
        val breakup = obj("CareerStatsBreakup", "sports" to 2, "series" to 5, "matches" to 40, "contests" to 90, "winPct" to 31.5,
            "contestsBreakup" to obj("ContestStatsBreakup", "isPrivacyEnabled" to false, "message" to "", "contestStats" to JSONArray()))
        val recent = obj("RecentPerformance", "recentMatches" to obj("PaginatedRecentMatches", "edges" to JSONArray(),
            "pageInfo" to obj("PageInfo", "hasNextPage" to true, "endCursor" to "m2")))
        backend.data.put("me", obj("User", "careerStatsBreakup" to breakup, "recentPerformance" to recent))
        val first = client.query(CareerStatsMyProfileQuery(listOf("cricket"), isFirstPage = Input.optional(true))).await()
        assertFalse(first.errors.toString(), first.hasErrors())
        assertEquals(40, first.data!!.me!!.careerStatsBreakup!!.fragments.careerStatsBreakup.matches)
        val matches = first.data!!.me!!.recentPerformance!!.recentMatches!!
        assertEquals("m2", matches.pageInfo!!.endCursor)

        val next = client.query(CareerStatsMyProfileQuery(listOf("cricket"), after = Input.optional("m2"), isFirstPage = Input.optional(false))).await()
        assertNull(next.data!!.me!!.careerStatsBreakup)
        assertTrue(next.data!!.me!!.recentPerformance!!.recentMatches!!.fragments.gRecentPerformance.edges!!.isEmpty())
    }

    @Test
    fun theRecentSearchesAreReadForTheirGuids() {
        backend.data.put("recentSearch", obj("SearchUsers", "edges" to JSONArray().put(obj("SearchUser", "id" to 8, "userGuid" to "g8",
            "teamName" to "Meera", "officialTick" to JSONArray(), "skillScoreTotal" to obj("SkillScoreTotal", "totalScore" to 610)))))
        val response = client.query(GetRecentSearchesQuery(listOf("g8"))).await()
        assertFalse(response.errors.toString(), response.hasErrors())
        val user = response.data!!.recentSearch!!.edges!!.single()
        assertEquals("Meera", user.teamName)
        assertEquals(610, user.skillScoreTotal!!.totalScore)
    }
}
