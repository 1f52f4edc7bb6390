package com.app.dream11.core.service.graphql

import backend.LocalBackend
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.service.graphql.api.MyTeamsQuery
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
}
