/*
 * Checks GraphQlService against the local backend: each query goes through the Apollo client and
 * its answer is parsed into the generated types. The backend's data is keyed by a field name plus
 * the arguments the query sends, such as "tiers(tierId:2)", so each stored value answers one field
 * with one set of arguments. Tier queries are awaited through the ApolloCall callback. Home
 * matches and offers come back as observables and are read with blockingFirst. After each test the
 * backend is stopped and the app.backend.url system property is cleared.
 */
package com.app.dream11.core.service.graphql

import backend.LocalBackend
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum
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
    /**
     * JUnit 4 makes a new instance for each test method, so each test starts its own backend with
     * empty data.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Turns Apollo's callback into a blocking call: the callback completes a future on a response
     * or a failure. get waits at most 20 seconds, then throws TimeoutException; a failure surfaces
     * as an ExecutionException wrapping the ApolloException.
     */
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
        // The key under me spells out the arguments the init query sends for myTier:
        // isProgressRequired false and isStateChangeRequired true.
        backend.data.put("me", JSONObject().put("__typename", "User").put("myTier(isProgressRequired:false,isStateChangeRequired:true)", myTier))
        val benefit = JSONObject().put("__typename", "TierBenefits").put("title", "Cashback").put("isHighlighted", true)
            .put("iconUrl", "i.png").put("bucketBenefitId", 7).put("isClaimed", false)
        backend.data.put("tiers(tierId:2)", JSONArray().put(JSONObject().put("__typename", "Tier").put("name", "Silver")
            .put("id", 2).put("rank", 2).put("tierBenefits", JSONArray().put(benefit))))

        val service = GraphQlService(RuntimeEnvironment.getApplication())
        val init = service.getTierInitInfo(isCbFlowEnabled = true).await()
        // The error list is the failure message, so any GraphQL error shows in the report.
        assertTrue(init.errors.toString(), !init.hasErrors())
        val tier = init.data!!.me.myTier
        assertEquals(TierStateChangeEnum.UPGRADED, tier.tierStateChange)
        assertEquals("Silver", tier.currentTier!!.name)
        assertEquals(3, tier.currentTier!!.numOfBenefitsInCurrentLevel)
        // No nextTier is stored, so it parses as null.
        assertNull(tier.nextTier)

        // the @include(if: $isCbFlowEnabled) fields are asked for only when the flag is on
        val tiers = service.getTierData(2, isCbFlowEnabled = false).await().data!!.tiers
        assertEquals("Cashback", tiers.single()!!.tierBenefits.single().title)
        // With the flag off, bucketBenefitId is not asked for and parses as null, even though the
        // backend holds 7; the next call, with the flag on, reads 7.
        assertNull(tiers.single()!!.tierBenefits.single().bucketBenefitId)
        assertEquals(7, service.getTierData(2, isCbFlowEnabled = true).await().data!!.tiers.single()!!.tierBenefits.single().bucketBenefitId)
    }

    @Test
    fun homeMatchesAndOffersComeBackThroughTheObservable() {
        // Builds a squad whose shortName is the first three letters of its name in upper case, so
        // "India" gives "IND" and "Australia" gives "AUS".
        val squad = { id: Int, name: String -> JSONObject().put("__typename", "Squad").put("id", id).put("name", name)
            .put("shortName", name.take(3).uppercase()).put("flag", JSONArray()).put("flagWithName", JSONArray()) }
        val match = JSONObject().put("__typename", "Match").put("id", 77).put("name", "IND vs AUS")
            .put("startTime", "2024-05-01T10:00:00.000Z").put("status", "UP_COMING").put("lineupStatus", "ANNOUNCED")
            .put("squads", JSONArray().put(squad(1, "India")).put(squad(2, "Australia")))
            .put("tour", JSONObject().put("__typename", "Tour").put("id", 5).put("name", "Cup").put("slug", "cup"))
        val banner = JSONObject().put("__typename", "PromotionFeedBanner").put("id", 3).put("artwork", JSONArray())
            .put("size", "SMALL").put("type", "LEAGUE_BANNER").put("isExternal", false).put("redirectionType", "WEB")
            .put("metaData", JSONObject().put("__typename", "BannerSideNav").put("header", "Refer a friend"))
        // The site entry answers two fields. banners is keyed with no arguments. tourMatches is
        // keyed by the statuses the query sends and the tour ids passed in, here [5].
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
        // 2024-05-01T10:00:00.000Z in epoch milliseconds: 1714521600 seconds at midnight UTC, plus
        // 36000 seconds for 10:00, times 1000, gives 1714557600000.
        assertEquals(1714557600000L, parsed.startTime.time)
        assertEquals(listOf("IND", "AUS"), parsed.squads.map { it.shortName })
        // No contestSummary is stored, so it parses as null.
        assertNull(parsed.contestSummary)

        // a fragment on the banner's metadata is read only for the type it names
        val offers = service.getOffers("cricket", Size.SMALL, listOf(FeedBannerType.LEAGUE_BANNER), null).blockingFirst()
        // The metadata's __typename is BannerSideNav, so only asBannerSideNav is filled;
        // asBannerDSAdsHome stays null.
        val meta = offers.data!!.site.banners.single().data.single().metaData!!
        assertEquals("Refer a friend", meta.asBannerSideNav!!.header)
        assertNull(meta.asBannerDSAdsHome)
    }

    @Test
    fun offersWithoutBannerTypesAskForBannersOfEveryType() {
        val banner = JSONObject().put("__typename", "PromotionFeedBanner").put("id", 3).put("artwork", JSONArray())
            .put("size", "SMALL").put("type", "LEAGUE_BANNER").put("isExternal", false).put("redirectionType", "WEB")
        // no type filter (types: null) answers every banner; an empty filter would answer none
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("slug", "cricket")
            .put("banners(bannerSize:SMALL,types:null,utmParams:null)", JSONArray().put(JSONObject()
                .put("__typename", "Banner").put("type", "LEAGUE_BANNER").put("data", JSONArray().put(banner))))
            .put("banners(bannerSize:SMALL,types:[],utmParams:null)", JSONArray()))

        // Passing null for the banner types sends types:null. The banner with id 3 coming back
        // shows that the types:null key was read and not the empty-list key.
        val offers = GraphQlService(RuntimeEnvironment.getApplication()).getOffers("cricket", Size.SMALL, null, null).blockingFirst()
        assertEquals(3, offers.data!!.site.banners.single().data.single().id)
    }
}
