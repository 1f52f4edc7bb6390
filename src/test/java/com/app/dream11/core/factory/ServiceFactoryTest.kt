/*
 * Checks that the app's service graph is built when the app starts and that its game-config
 * service reaches a local backend over HTTP. It also checks that a 404 from the backend comes back
 * as an ErrorModel, that the selected game is read from device storage, and that the graph's
 * GraphQL client cannot be built. The backend is stopped in a finally block, so a failed assertion
 * does not leave it running.
 */
package com.app.dream11.core.factory

import backend.LocalBackend
import com.app.dream11.model.ErrorModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ServiceFactoryTest {
    /**
     * Builds one game entry for the /games answer. Only the name and maxPlayers vary; the squad
     * cap of 7 and the 100.0 credits are the same for every game.
     */
    private fun game(name: String, players: Int) = JSONObject().put("name", name).put("maxPlayers", players)
        .put("maxPlayersPerSquad", 7).put("totalCredits", 100.0)

    @Test
    fun theAppsStartMakesTheServiceGraphWhoseServicesReachTheBackend() {
        val backend = LocalBackend.startForApp()
        try {
            val factory = ServiceFactory.getInstance()
            assertNotNull("the app's start makes the service graph", factory)
            val games = factory.serviceProvider.getGameConfigService()

            // nothing stored yet: the backend's 404 reaches the caller as an ErrorModel
            try {
                games.getGames()
                fail("no games on the backend yet")
            } catch (e: ErrorModel) {
                assertEquals(404, e.error.httpCode)
            }

            // The same service instance answers once the games are stored, which shows the earlier
            // 404 was not kept.
            backend.data.put("/games", JSONArray().put(game("cricket", 11)).put(game("kabaddi", 7)))
            assertEquals(listOf("cricket", "kabaddi"), games.getGames().map { it.name })
            // No selection is stored yet, and the first listed game, cricket, is the selected one.
            assertEquals("cricket", games.getSelectedGame().name)
            // Stores kabaddi as the selected game in device storage. Reading it back through the
            // factory's gameConfigService provider then gives maxPlayers 7, which is kabaddi's
            // entry and not cricket's 11.
            factory.getDevice().database.putString("selected_game", "kabaddi")
            assertEquals(7, factory.gameConfigService.get().getSelectedGame().maxPlayers)

            // only the GraphQL client of the graph needs NetworkModule's hidden value, which is not available
            try {
                factory.httpClient.get().graphQl()
                fail("the GraphQL client needs the hidden value")
            } catch (e: UnsupportedOperationException) {
                assertTrue(e.message!!.contains("hidden value is not available"))
            }
        } finally {
            backend.stop()
        }
    }
}
