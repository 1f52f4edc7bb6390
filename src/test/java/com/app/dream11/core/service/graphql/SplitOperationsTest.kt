package com.app.dream11.core.service.graphql

import backend.LocalBackend
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.service.graphql.api.ContestsPostLockQuery
import com.app.dream11.core.service.graphql.api.CricketMiniScoreCardQuery
import com.app.dream11.core.service.graphql.api.GetMatchDetailsQuery
import com.app.dream11.core.service.graphql.api.GetToursQuery
import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.MyTeamsQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.WithdrawalQuery
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.VerificationOption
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

/**
 * Operations whose classes are written over their split-out pieces (variables, readers, list writers, mappers): each
 * is sent through the app's GraphQL client to the backend stand-in, and its answer is read through those pieces.
 */
@RunWith(AppTestRunner::class)
class SplitOperationsTest {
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
    fun myTeamsListsTheTeamsOfTheMatchWithTheirPlayers() {
        val flag = obj("Artwork", "src" to "ind.png")
        val player = obj("Player", "id" to 11, "name" to "Virat", "credits" to 9.5, "isCaptain" to true, "isViceCaptain" to false,
            "artworks" to JSONArray(), "type" to obj("PlayerType", "id" to 2, "name" to "Batsman", "shortName" to "BAT"),
            "role" to obj("PlayerRole", "id" to 1, "name" to "Captain", "artworks" to JSONArray().put(obj("Artwork", "src" to "c.png"))),
            "squad" to obj("Squad", "id" to 1, "shortName" to "IND", "flags" to JSONArray().put(flag)))
        val match = obj("Match", "id" to 77, "name" to "IND vs AUS", "startTime" to "2024-05-01T10:00:00.000Z",
            "squads" to JSONArray().put(obj("Squad", "id" to 1, "name" to "India", "shortName" to "IND", "flags" to JSONArray().put(flag))),
            "userTeams" to JSONArray().put(obj("UserTeam", "id" to 3, "name" to "T1", "players" to JSONArray().put(player))))
        backend.data.put("site(slug:cricket)", obj("Site", "artworks" to JSONArray(),
            "playerTypes" to JSONArray().put(obj("PlayerType", "id" to 2, "name" to "Batsman", "minPerTeam" to 3, "maxPerTeam" to 6)),
            "roles" to JSONArray().put(obj("PlayerRole", "id" to 1, "name" to "Captain", "pointMultiplier" to 2.0)),
            "teamCriteria" to obj("TeamCriteria", "totalCredits" to 100.0, "totalPlayerCount" to 11),
            "tour(id:4)" to obj("Tour", "id" to 4, "name" to "Cup", "match(id:77)" to match)))

        val response = client.query(MyTeamsQuery("cricket", 4, 77)).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val site = response.data!!.site!!
        assertEquals(6, site.playerTypes.single().maxPerTeam)
        assertEquals(2.0, site.roles.single().pointMultiplier!!, 0.0)
        val team = site.tour!!.match!!.userTeams!!.single()
        assertEquals("T1", team.name)
        val captain = team.players!!.single()
        assertEquals("BAT", captain.type!!.shortName)
        assertEquals(listOf("c.png"), captain.role!!.artworks!!.map { it.src })
        assertEquals(listOf("ind.png"), captain.squad!!.flags!!.map { it.src })
        assertEquals("IND", site.tour!!.match!!.squads!!.single().shortName)
    }

    @Test
    fun postLockContestsComeAPageAtATimeWithTheRoundWinningsOnTheFirst() {
        val money = { amount: Double -> obj("Amount", "amount" to amount, "symbol" to "₹") }
        val contest = { id: String, rank: Int -> obj("Contest", "id" to id, "contestName" to "Mega $id", "contestCategory" to "PAID",
            "contestType" to "public", "contestSize" to 10, "currentSize" to 10, "inviteCode" to "INV$id", "isInfiniteEntry" to false,
            "isGuaranteed" to true, "isMultipleEntry" to false, "numberOfWinners" to 3, "winnerPercent" to 30, "isFreeEntry" to false,
            "site" to "cricket", "entryFee" to obj("Money", "amount" to 25.0, "symbol" to "₹"), "prizeAmount" to money(200.0),
            "match" to obj("Match", "id" to 77, "status" to "COMPLETED"), "tour" to obj("Tour", "id" to 4, "name" to "Cup"),
            "myTeams" to JSONArray().put(obj("UserTeam", "id" to rank, "name" to "T$rank", "rank" to rank, "points" to 88.5,
                "winningAmount" to money(100.0)))) }
        val pageInfo = { next: Boolean, cursor: String -> obj("PageInfo", "hasNextPage" to next, "endCursor" to cursor) }
        backend.data.put("match(site:cricket,id:77)", obj("Match", "id" to 77, "name" to "IND vs AUS", "status" to "COMPLETED",
            "joinedContestPaginated" to obj("JoinedContestPaginated", "edges" to JSONArray().put(contest("c1", 1)), "pageInfo" to pageInfo(true, "p2")),
            "joinedContestPaginated(first:10,after:p2)" to obj("JoinedContestPaginated", "edges" to JSONArray().put(contest("c2", 4)),
                "pageInfo" to pageInfo(false, "p3")),
            "roundWinningsInfo" to obj("RoundWinningsInfo", "title" to "You won", "contestsCount" to 2, "amountWonAfterDeductions" to 90.0,
                "amountWon" to money(100.0), "amountWonAfterTax" to money(90.0), "tax" to money(10.0))))

        val first = client.query(ContestsPostLockQuery("cricket", 77, isJoined = Input.optional(true),
            isFirstPage = Input.optional(true))).await()
        assertTrue(first.errors.toString(), !first.hasErrors())
        val match = first.data!!.match!!
        assertEquals(MatchStatus.COMPLETED, match.asMatch!!.status)
        assertEquals("Mega c1", match.joinedContestPaginated.edges.single().fragments.contestItem.contestName)
        assertEquals(100.0, match.joinedContestPaginated.edges.single().myTeams!!.single().winningAmount!!.amount, 0.0)
        assertEquals(100.0, match.roundWinningsInfo!!.amountWon.amount, 0.0)
        assertNull(match.roundWinningsInfo!!.tax)  // the TDS breakup only when asked for

        val next = client.query(ContestsPostLockQuery("cricket", 77, isJoined = Input.optional(true),
            cursor = Input.optional(match.joinedContestPaginated.pageInfo.endCursor), isFirstPage = Input.optional(false))).await()
        val page = next.data!!.match!!
        assertEquals(4, page.joinedContestPaginated.edges.single().myTeams!!.single().rank)
        assertEquals(false, page.joinedContestPaginated.pageInfo.hasNextPage)
        assertNull(page.roundWinningsInfo)
    }

    @Test
    fun miniScorecardReadsTheInningsTheBatsmenAndTheOver() {
        val score = obj("CricketScore", "runs" to 182, "wickets" to 4, "overs" to "20.0", "inning" to 1)
        backend.data.put("fetchMiniScoreCard(matchId:77,tourId:4,site:cricket)", obj("MiniScoreCard",
            "squads" to JSONArray().put(obj("Squad", "id" to 1, "shortName" to "IND", "cricketScore" to JSONArray().put(score))),
            "scorecard" to obj("Scorecard",
                "batsmen" to JSONArray().put(obj("Batsman", "name" to "Rohit", "isOnStrike" to true,
                    "attributes" to obj("BatsmanAttributes", "runs" to 54, "balls" to 31))),
                "over" to obj("Over", "number" to 12, "balls" to JSONArray().put(obj("Ball", "value" to "4")).put(obj("Ball", "value" to "W")),
                    "bowler" to obj("Bowler", "name" to "Starc", "attributes" to obj("BowlerAttributes", "wickets" to 2))))))

        val response = client.query(CricketMiniScoreCardQuery("cricket", 4, 77)).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val card = response.data!!.fetchMiniScoreCard!!
        assertEquals(182, card.squads!!.single().cricketScore!!.single().runs)
        assertEquals(54, card.scorecard!!.batsmen!!.single().attributes!!.runs)
        assertEquals(listOf("4", "W"), card.scorecard!!.over!!.balls!!.map { it.value })
        assertEquals(2, card.scorecard!!.over!!.bowler!!.attributes!!.wickets)
    }

    @Test
    fun matchDetailsReadTheRoundsMatchWithItsSquadsFlags() {
        val squad = { id: Int, name: String -> obj("Squad", "id" to id, "name" to name, "shortName" to name.take(3).uppercase(),
            "flag" to JSONArray().put(obj("Artwork", "src" to "$id.png")), "flagWithName" to JSONArray()) }
        backend.data.put("site(slug:cricket)", obj("Site", "tour(id:4)" to obj("Tour", "id" to 4, "match(id:9)" to obj("Match",
            "id" to 9, "name" to "IND vs AUS", "status" to "UP_COMING", "squads" to JSONArray().put(squad(1, "India")).put(squad(2, "Australia"))))))

        val response = client.query(GetMatchDetailsQuery("cricket", 4, 9)).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val match = response.data!!.site!!.tour!!.match!!
        assertEquals(MatchStatus.UP_COMING, match.status)
        assertEquals(listOf("IND", "AUS"), match.squads!!.map { it.shortName })
        assertEquals("2.png", match.squads!![1].flag!!.single().src)
    }

    @Test
    fun upcomingMatchesReadTheMatchesTheCustomSectionsContestsAndTheSuggestedTours() {
        val squad = { id: Int, name: String -> obj("Squad", "id" to id, "name" to name, "shortName" to name.take(3).uppercase(),
            "flag" to JSONArray().put(obj("Artwork", "src" to "$id.png")), "flagWithName" to JSONArray()) }
        val match = { id: Int -> obj("Match", "id" to id, "name" to "IND vs AUS", "startTime" to "2024-05-01T10:00:00.000Z",
            "status" to "UP_COMING", "squads" to JSONArray().put(squad(1, "India")).put(squad(2, "Australia")),
            "tour" to obj("Tour", "id" to 4, "name" to "Cup", "slug" to "cup"),
            "marqueePlayers" to obj("MarqueePlayersData", "tooltipText" to "Stars")) }
        val money = { amount: Double -> obj("Currency", "amount" to amount, "code" to "INR", "symbol" to "₹") }
        val contest = obj("Contest", "isInfiniteEntry" to false, "contestType" to "public", "numberOfWinners" to 3,
            "prizeAmount" to money(500.0), "hasJoined" to false, "contestSize" to 10, "currentSize" to 4, "entryFee" to money(49.0),
            "isFreeEntry" to false, "site" to "cricket", "contestCategory" to "FREE", "winnerPercent" to 30, "inviteCode" to "INV1",
            "isMultipleEntry" to true, "isGuaranteed" to true,
            "match" to obj("MatchReqNodesForContest", "id" to 8, "status" to "NOT_STARTED", "name" to "IND vs AUS", "startTime" to "2024-05-01T10:00:00.000Z"))
        backend.data.put("site(slug:cricket)", obj("Site", "slug" to "cricket", "name" to "Cricket",
            "matches" to obj("PaginatedMatches", "edges" to JSONArray().put(match(7)), "pageInfo" to obj("PageInfo", "nextPage" to 2)),
            "customMatches" to obj("PaginatedMatches", "edges" to JSONArray().put(match(8).put("foryouContests", obj("ContestSection",
                "id" to 1, "name" to "For you", "description" to "Picked", "totalContestCount" to 5, "displayContestCount" to 1,
                "displayContests" to JSONArray().put(contest)))), "pageInfo" to obj("PageInfo")),
            "suggestedTours" to obj("SuggestedTours", "tours" to JSONArray().put(obj("Tours",
                "tourInfo" to obj("TourInfo", "id" to 5, "name" to "League", "slug" to "league", "tourTag" to obj("TourTag", "tag" to "NEW", "icon" to "n.png")),
                "matches" to JSONArray().put(match(9)))))))

        val response = client.query(ShmeUpcomingMatchesQuery("cricket", 1, 1, matchSection = MatchSection.FORYOU, page = 1,
            showCustomMatches = Input.optional(true), shouldShowSuggestedTours = Input.optional(true))).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val site = response.data!!.site
        val upcoming = site.matches.edges.single()!!
        assertEquals(listOf("IND", "AUS"), upcoming.squads.map { it.shortName })
        assertEquals("2.png", upcoming.squads[1].flag.single().src)
        assertNull(upcoming.marqueePlayers)  // only when asked for
        assertNull(site.filter)
        assertEquals(2, site.matches.pageInfo.nextPage)
        val section = site.customMatches!!.edges.single()!!.foryouContests!!
        assertEquals(500.0, section.displayContests.single().prizeAmount.amount, 0.0)
        assertEquals(ContestCategory.FREE, section.displayContests.single().contestCategory)
        val tour = site.suggestedTours!!.tours!!.single()!!
        assertEquals("NEW", tour.tourInfo!!.tourTag!!.tag)
        assertEquals(MatchStatus.UP_COMING, tour.matches!!.single()!!.status)
    }

    @Test
    fun homeUpcomingMatchesComeByCategoryWithTheMarqueePlayersWhenAskedFor() {
        val match = obj("Match", "id" to 7, "startTime" to "2024-05-01T10:00:00.000Z", "status" to "UP_COMING",
            "squads" to JSONArray().put(obj("Squad", "id" to 1, "shortName" to "IND", "flag" to JSONArray().put(obj("Artwork", "src" to "1.png")))),
            "tour" to obj("Tour", "id" to 4, "name" to "Cup", "slug" to "cup", "format" to "T20"),
            "marqueePlayers" to obj("MarqueePlayersData", "tooltipText" to "Stars",
                "players" to JSONArray().put(obj("PlayerMarquee", "name" to "Virat Kohli", "nameInitial" to "VK"))))
        backend.data.put("site(slug:cricket)", obj("Site", "slug" to "cricket", "name" to "Cricket",
            "homeMatches" to JSONArray().put(obj("PaginateHomedMatches", "category" to "RST", "edges" to JSONArray().put(match)))))

        val response = client.query(HomeUpcomingMatchesQuery("cricket", 1, 1, shouldShowMarqueePlayers = Input.fromNullable(true),
            pageSize = 10, experiments = HomeUpcomingMatchesQueryExperiments(listOf(HomeUpcomingMatchesCategory.RST)))).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val section = response.data!!.site.homeMatches.single()
        assertEquals(HomeUpcomingMatchesCategory.RST, section.category)
        val edge = section.edges.single()!!
        assertEquals("T20", edge.tour.format)
        assertEquals(listOf("1.png"), edge.squads.single().flag.map { it.src })
        assertEquals("VK", edge.marqueePlayers!!.players!!.single()!!.nameInitial)
    }

    @Test
    fun withdrawalReadsTheWinningBalanceTheLimitsAndTheBankOrUpiOptions() {
        fun inr(amount: Double) = obj("Currency", "amount" to amount, "symbol" to "INR")
        backend.data.put("me", obj("User", "account" to obj("Account", "winningBalance" to inr(450.0))))
        backend.data.put("withdrawal", obj("Withdrawal",
            "withdrawalConfig" to obj("WithdrawalConfig", "minWithdrawalAmount" to inr(200.0), "maxWithdrawalAmount" to inr(10000.0),
                "options" to JSONArray().put(obj("WithdrawalConfigOption", "minAmount" to inr(200.0), "maxIWAmount" to inr(5000.0)))),
            "withdrawalOptions" to obj("WithdrawalOptions", "addVerificationOptions" to JSONArray().put("UNKNOWN__"),
                "options" to JSONArray().put(obj("WithdrawalOption", "detail" to obj("UpiDetail"),
                    "iconUrl" to JSONArray().put(obj("Artwork", "src" to "upi.png")))))))

        val response = client.query(WithdrawalQuery()).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val data = response.data!!
        assertEquals(450.0, data.me!!.account!!.winningBalance!!.amount, 0.0)
        val config = data.withdrawal!!.withdrawalConfig!!
        assertEquals(200.0, config.minWithdrawalAmount!!.fragments.currencyData.amount, 0.0)
        assertEquals(5000.0, config.options!!.single().maxIWAmount!!.fragments.currencyData.amount, 0.0)
        assertNull(config.options!!.single().maxAmount)
        val options = data.withdrawal!!.withdrawalOptions!!
        assertEquals(listOf(VerificationOption.UNKNOWN__), options.addVerificationOptions)
        val option = options.options!!.single()
        assertNull(option.detail!!.asBankDetail)
        assertEquals("UpiDetail", option.detail!!.asUpiDetail!!.__typename)
        assertEquals("upi.png", option.iconUrl!!.single().src)
    }

    @Test
    fun theUsersToursComeAPageAtATimeWithTheirArtwork() {
        val tour = obj("Tour", "id" to 4, "name" to "Cup", "artwork" to JSONArray().put(obj("Artwork", "src" to "cup.png")))
        backend.data.put("site(slug:cricket)", obj("Site",
            "myTours(page:2,isWeeklyLeaderboardEnabled:true)" to obj("PaginatedTours", "edges" to JSONArray().put(tour))))

        val response = client.query(GetToursQuery("cricket", 2, Input.optional(true))).await()
        assertTrue(response.errors.toString(), !response.hasErrors())
        val edge = response.data!!.site.myTours!!.edges!!.single()
        assertEquals("Cup", edge.name)
        assertEquals("cup.png", edge.artwork!!.single().src)
    }
}
