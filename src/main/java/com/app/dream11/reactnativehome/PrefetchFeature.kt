/*
 * Builds the GraphQL requests that prefetch home-screen data (upcoming matches, match carousels,
 * offers, promotional matches and tour pills), deriving each request parameter from remote
 * experiments and feature flags for the active game's site. Every experiment or flag is read
 * through a small getter that also records the first value it saw, either in a two-level map keyed
 * by experiment group and key or in a flat map keyed by flag name. hasExperimentChanges later
 * re-reads each recorded key, compares it with that first value and reports the first mismatch as
 * a tracked diff event. Only keys that some earlier fetch or check has already read can be
 * compared, so the fetch methods must run before change detection can see anything.
 */
package com.app.dream11.reactnativehome

import com.app.dream11.core.service.graphql.api.HomeMyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.TourPillsQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.sdui.Component
import com.app.dream11.sdui.SDUIComponentService
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.Regex
import o.BaseViewModel
import o.ExperimentHelper
import o.ExperimentValue
import com.apollographql.apollo.api.Response
import o.ServiceProvider
import com.apollographql.apollo.api.Input
import o.DiffEvent
import o.DiffFlagEvent
import o.FeatureFlagValue
import o.HomeLayoutDefaults
import o.ConvertUtils.convertDoubleToInt
import o.convertIntIfPossible
import o.schedule
import o.Observable

/**
 * Inside method bodies, serviceProvider refers to the inherited member, because a plain
 * constructor parameter is visible only in initializers such as the field declarations below.
 */
class PrefetchFeature(
    serviceProvider: ServiceProvider,
    appDataProvider: IAppDataProvider,
) : BaseViewModel(appDataProvider, serviceProvider) {
    /**
     * Fallback page size, used when a site is not in an allow list, when the zero-second timer
     * overrides split home, or when neither split home nor collapsible matches is on.
     */
    private val defaultPageSize = 20
    private val httpClient = serviceProvider.fetchHttpClient()
    private val device = appDataProvider.device
    private val appService = serviceProvider.getAppService()
    /**
     * Maps experiment group to key to the first value read and its type tag. The inner HashMap is
     * not thread-safe, so it is only written, and copied for reading, while holding the lock on
     * this instance.
     */
    private val groupExperiments = ConcurrentHashMap<String, HashMap<String, ExperimentValue>>()
    /**
     * Maps a feature-flag name read from appService to the first value seen for it.
     */
    private val flatExperiments = ConcurrentHashMap<String, ExperimentValue>()

    /**
     * First write wins, so the stored value stays the baseline that hasNestedExperimentChanged
     * compares against, however often the same key is read later. The map is put back so that a
     * group seen for the first time gets registered.
     */
    private fun cacheNested(group: String, key: String, types: PrefetchExperimentTypes, value: Any) {
        synchronized(this@PrefetchFeature) {
            val map = groupExperiments[group] ?: hashMapOf()
            if (!map.containsKey(key)) {
                map[key] = ExperimentValue(value, types)
            }
            groupExperiments[group] = map
        }
    }

    /**
     * The check and the put happen under one lock, so two threads reading the same flag cannot
     * both store a baseline.
     */
    private fun cacheFlat(key: String, types: PrefetchExperimentTypes, value: Any) {
        synchronized(this@PrefetchFeature) {
            if (!flatExperiments.containsKey(key)) {
                flatExperiments[key] = ExperimentValue(value, types)
            }
        }
    }

    private fun getBooleanExperiment(group: String, key: String): Boolean {
        val experimentValue: Boolean =
            serviceProvider.getAppConfig().getExperimentClient().getBoolean(group, key, true)
        cacheNested(group, key, PrefetchExperimentTypes.BOOLEAN, experimentValue)
        return experimentValue
    }

    /**
     * The whole JSON of a group is recorded under the fixed key "blob". A null result is stored as
     * an empty JsonObject, and the change check applies the same substitution, so a group that
     * stays absent never counts as changed.
     */
    private fun getJsonExperiment(group: String): JsonObject? {
        val jsonObject: JsonObject? =
            ExperimentHelper.getJson(serviceProvider.getAppConfig().getExperimentClient(), group, true)
        cacheNested(
            group, "blob",
            PrefetchExperimentTypes.BLOB, jsonObject ?: JsonObject()
        )
        return jsonObject
    }

    private fun getStringExperiment(group: String, key: String): String {
        val experimentValue: String =
            serviceProvider.getAppConfig().getExperimentClient().getString(group, key, true)
        cacheNested(group, key, PrefetchExperimentTypes.STRING, experimentValue)
        return experimentValue
    }

    private fun getDoubleExperiment(group: String, key: String): Double {
        val experimentValue: Double =
            serviceProvider.getAppConfig().getExperimentClient().getDouble(group, key, true)
        cacheNested(group, key, PrefetchExperimentTypes.DOUBLE, experimentValue)
        return experimentValue
    }

    private fun getFlatBoolean(key: String): Boolean {
        val flag = appService.getBoolean(key)
        cacheFlat(key, PrefetchExperimentTypes.BOOLEAN, flag)
        return flag
    }

    private fun getFlatDouble(key: String): Double {
        val flag = appService.getDouble(key)
        cacheFlat(key, PrefetchExperimentTypes.DOUBLE, flag)
        return flag
    }

    /**
     * True only when the promotional_matches experiment lists at least one tour id for the active
     * site. The call also records that experiment for change detection.
     */
    operator fun invoke(): Boolean {
        val promotionalTourIds = getPromotionalTourIds()
        return promotionalTourIds.isNotEmpty()
    }

    enum class PrefetchExperimentTypes {
        BOOLEAN,
        STRING,
        DOUBLE,
        LONG,
        BLOB,
    }

    private fun isZeroSecMatchCardEnabled(): Boolean =
        getBooleanExperiment("zero_sec_match_card_timer", "isZeroSecMatchCardEnabled")

    /**
     * Indicates whether tour pills should be rendered on the home screen
     */
    fun showTourPills(): Boolean =
        inference()

    /**
     * Expects a blob shaped like {"<wlsId>": {"tourIds": [..]}}. For example, with {"1":
     * {"tourIds": [5, 7]}} and wlsId "1" the result is [5, 7]. Any exception stops parsing and
     * keeps the ids added so far, so a bad first element gives an empty list.
     */
    private fun getPromotionalTourIds(): ArrayList<Int> {
        val promotionalTourIds = arrayListOf<Int>()
        try {
            val jsonObject = getJsonExperiment("promotional_matches")
            val wlsId = getActiveGameConfig().wlsId
            val jsonExperiment = jsonObject?.get(wlsId)?.asJsonObject?.getAsJsonArray("tourIds")
            if (jsonExperiment != null) {
                for (i in jsonExperiment) {
                    promotionalTourIds.add(i.asInt)
                }
            }
        } catch (e: Exception) {
        }
        return promotionalTourIds
    }


    /**
     * Uses the experiment's initial page size only for allowed sites where the zero-second timer
     * is not fully enabled. Otherwise the result is 20.
     */
    private fun splitHomePageSize(): Double {
        val initialPageSize: Double = getDoubleExperiment("should_show_split_home", "initialPageSize")
        val allowedSiteIds: String = getStringExperiment("should_show_split_home", "allowedSiteIds")
        val wlsId = getActiveGameConfig().wlsId
        // "1,2," splits to ["1","2",""] and dropLastWhile removes the trailing empty entry, giving
        // ["1","2"]. Matching is exact string equality with no trimming, so "1, 2" does not allow
        // site "2".
        val split = allowedSiteIds.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val isSiteAllowed = split.contains(wlsId)
        // Because of &&, the zero_sec_match_card_timer experiment is read and recorded only when
        // the flat flag is true.
        val isZeroSecEnabled = getFlatBoolean("is_zero_second_timer_enabled_on_home") && isZeroSecMatchCardEnabled()
        return if (!isSiteAllowed || isZeroSecEnabled) {
            defaultPageSize.toDouble()
        } else {
            initialPageSize
        }
    }

    /**
     * Same allow-list rule as splitHomePageSize but without the zero-second override. For example,
     * allowed "3,4" with wlsId "5" gives 20.
     */
    private fun offersHomePageSize(): Double {
        val initialPageSize: Double = getDoubleExperiment("should_show_offers_on_home", "upcoming_matches_initial_page_size")
        val allowedSiteIds: String = getStringExperiment("should_show_offers_on_home", "offers_on_home_allowed_site_ids")
        val wlsId = getActiveGameConfig().wlsId
        val split =
            allowedSiteIds.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val isSiteAllowed = split.contains(wlsId)
        return if (!isSiteAllowed) {
            defaultPageSize.toDouble()
        } else {
            initialPageSize
        }
    }

    /**
     * Split home takes precedence over collapsible matches. Both flags are evaluated before the
     * when, and in each pair the flat flag is read, and so recorded, only when its experiment is
     * true.
     */
    private fun getInitSettings(): Int? {
        val isCollapsable = getBooleanExperiment(
            "should_show_offers_on_home",
            "show_home_collapsable_matches"
        ) && getFlatBoolean("should_show_collapsable_matches")
        val shouldSplitHome = getBooleanExperiment(
            "should_show_split_home",
            "value"
        ) &&getFlatBoolean("should_show_split_home")


        return when {
            shouldSplitHome -> convertDoubleToInt(splitHomePageSize())
            isCollapsable -> convertDoubleToInt(offersHomePageSize())
            else -> defaultPageSize
        }
    }


    /**
     * Builds the SHME upcoming-matches request. Both the fourth argument and promoTourIds come
     * from getPromotionalTourIdsFiltered, which reads the experiments again, but the getters keep
     * only the first recorded value.
     */
    fun fetchShmeUpcomingMatches(): Observable<Response<ShmeUpcomingMatchesQuery.Data>> {
        val graphQLService = httpClient.getGraphQlService()
        val wlsSlug = getActiveGameConfig().wlsSlug
        val wlsId = convertIntIfPossible(getActiveGameConfig().wlsId, 0)
        val filtersOnHome = getPromotionalTourIdsFiltered()
        // Evaluating filtersOnHome() records the filters_on_home experiment, so a later change to
        // it is still detected.
        val isFiltersOnHome = filtersOnHome()
        // An empty personalisation variant is sent as null instead of an empty string.
        val personaliZationVariant = homePersonalisationVariant().ifEmpty { null }
        val matchsection = MatchSection.FORYOU
        // isContestOnHome() runs before the slug check, so its flag and experiment are recorded
        // even when the active game is not "cricket".
        val showContestOnHome =
            isContestOnHome() && getActiveGameConfig().wlsSlug == "cricket"
        val showMarqueePlr = showMarqueePlayers()
        val initSettings = getInitSettings()
        val promoTourIds = getPromotionalTourIdsFiltered()
        val showSuggestedTours = showSuggestedTours()
        return graphQLService.getShmeUpcomingMatches(
            wlsSlug,
            wlsId,
            1,
            filtersOnHome,
            null,
            personaliZationVariant,
            matchsection,
            1,
            showContestOnHome,
            showMarqueePlr,
            initSettings,
            promoTourIds,
            showSuggestedTours
        )
    }

    /**
     * Requests the my-matches carousel with a CompareDate whose second field is the current time
     * moved back ten calendar days, keeping the same time of day. All other fields are null.
     */
    fun fetchMyMatchesCarousel(): Observable<Response<MyMatchesCarouselQuery.Data>> {
        val currentDate = Date()
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.time = currentDate
        calendar.add(Calendar.DATE,-10)
        val timeStamp = calendar.time
        val compareDate = CompareDate(
            Input.fromNullable(null),
            Input.fromNullable(timeStamp),
            Input.fromNullable(null),
            Input.fromNullable(null),
            Input.fromNullable(null)
        )
        val graphQLService = httpClient.getGraphQlService()
        val wlsSlug = getActiveGameConfig().wlsSlug
        return graphQLService.getMyMatchesCarousel(wlsSlug, compareDate, null)
    }

    /**
     * Onboarding requests only the onboarding banner. Otherwise the league banner is requested,
     * plus the DS home ad when its flag is set. Either branch adds at least one type, so the list
     * itself is sent rather than null.
     */
    fun fetchOffers(isOnboarding: Boolean): Observable<Response<OffersQuery.Data>> {
        val feedIdList = arrayListOf<FeedBannerType>()
        if (isOnboarding) {
            feedIdList.add(FeedBannerType.ONBOARDING_BANNER)
        } else {
            feedIdList.add(FeedBannerType.LEAGUE_BANNER)
            if (showDsWidget()) {
                feedIdList.add(FeedBannerType.DS_ADS_HOME)
            }
        }
        // When install-referrer UTM parameters exist, each one is copied by name into
        // BannerUtmParams. utm_ref is the only one passed through convertIntIfPossible.
        val utmParams = device.getInstallReferrer().getUtmParams()
        val bannerUtmParams = if (utmParams == null) null else
            BannerUtmParams(

                Input.fromNullable(utmParams.getValueForName("utm_campaign")),
                Input.fromNullable(utmParams.getValueForName("utm_content")),
                Input.fromNullable(utmParams.getValueForName("utm_medium")),
                Input.fromNullable(convertIntIfPossible(utmParams.getValueForName("utm_ref"), 0)),
                Input.fromNullable(utmParams.getValueForName("utm_source")),
                Input.fromNullable(utmParams.getValueForName("utm_term"))
            )
        val graphQLService = httpClient.getGraphQlService()
        val wlsSlug = getActiveGameConfig().wlsSlug
        return graphQLService.getOffers(wlsSlug, Size.SMALL, if (feedIdList.isNotEmpty()) feedIdList else null, bannerUtmParams)
    }

    /**
     * Sends the unfiltered promotional tour ids for the active site, or an empty list when none
     * are configured or parsing fails.
     */
    fun fetchPromotionalMatches(): Observable<Response<PromotionalMatchesQuery.Data>> {
        val graphQLService = httpClient.getGraphQlService()
        val wlsSlug = getActiveGameConfig().wlsSlug
        return graphQLService.getPromotionalMatches(wlsSlug, getPromotionalTourIdsOrEmpty())
    }

    private fun getPromotionalTourIdsOrEmpty() = getPromotionalTourIds().ifEmpty { arrayListOf() }

    private fun filtersOnHome() =
        getBooleanExperiment("filters_on_home", "value")

    private fun homePersonalisationVariant(): String =
        getStringExperiment("home_personalisation_variant", "value")

    /**
     * Tour pills show only when both the flat flag and the experiment are on. Both are assigned to
     * vals first, so both are always read and recorded.
     */
    private fun inference(): Boolean {
        val isFlagEnabled = getFlatBoolean("should_show_tour_pills")
        val isExperimentEnabled = getBooleanExperiment(
            "should_show_tour_pills",
            "value"
        )
        return isFlagEnabled && isExperimentEnabled
    }

    private fun isContestOnHome(): Boolean {
        val isFlagEnabled = getFlatBoolean("is_contest_on_home_enabled")
        val isExperimentEnabled = getBooleanExperiment(
            "is_contest_on_home_exp",
            "value"
        )
        return isFlagEnabled && isExperimentEnabled
    }

    private fun showMarqueePlayers(): Boolean {
        val isExperimentEnabled = getBooleanExperiment("should_show_marquee_players_on_home", "value")
        val isFlagEnabled = getFlatBoolean("should_show_marquee_players_on_home")
        return isExperimentEnabled && isFlagEnabled
    }

    /**
     * The site allow list is read only when both the experiment and the flag are true, because &&
     * short-circuits.
     */
    private fun showSuggestedTours(): Boolean {
        val isExperimentEnabled = getBooleanExperiment(
            "should_show_suggested_tours_on_home",
            "isSuggestedToursEnabled"
        )
        val isFlagEnabled = getFlatBoolean("should_show_suggested_tours_on_home")
        return isExperimentEnabled && isFlagEnabled && suggestedToursAllowed()
    }

    /**
     * Applies the same comma-separated site allow-list rule used elsewhere in this class, here to
     * the suggestedToursAllowedSiteIds string.
     */
    private fun suggestedToursAllowed(): Boolean {
        return getStringExperiment("should_show_suggested_tours_on_home", "suggestedToursAllowedSiteIds").let {
            val wlsId = getActiveGameConfig().wlsId
            it.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray().contains(wlsId)
        }
    }


    /**
     * Promotional ids go into the upcoming-matches query only when horizontal cards are not placed
     * at the bottom. horizontalCardsAtBottom is evaluated only when the list is non-empty.
     */
    private fun getPromotionalTourIdsFiltered(): ArrayList<Int> {
        val promotionalTourIds = getPromotionalTourIds()
        return if (promotionalTourIds.isNotEmpty() && horizontalCardsAtBottom() == false) {
            promotionalTourIds
        } else {
            arrayListOf()
        }
    }

    private fun showDsWidget(): Boolean =
        getFlatBoolean("should_show_ds_widget")

    /**
     * True when the experiment is on, the site is allowed, and either split home or collapsible
     * offers is enabled. isOffersCollapsable is checked only when split home is off.
     */
    private fun horizontalCardsAtBottom(): Boolean? {
        val shouldShowHorizontal =
            getBooleanExperiment("should_show_horizontal_cards_at_bottom", "value")
        val wlsId = getActiveGameConfig().wlsId
        val horizontalAllowedIds =
            getStringExperiment(
                "should_show_horizontal_cards_at_bottom",
                "horizontal_cards_allowed_site_ids"
            )

        val isSiteIdAllowed =
            horizontalAllowedIds.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray().contains(wlsId)

        return shouldShowHorizontal && isSiteIdAllowed && (isSplitHomeEnabled() || isOffersCollapsable() == true)
    }

    /**
     * Unlike offersHomePageSize, this returns false for a site that is not allowed, rather than
     * falling back to a default.
     */
    private fun isOffersCollapsable(): Boolean? {
        val value = getBooleanExperiment(
            "should_show_offers_on_home", "show_home_collapsable_matches"
        ) && getFlatBoolean("should_show_collapsable_matches")
        val offersOnHomeAllowedSiteIdsExperiment = getStringExperiment(
            "should_show_offers_on_home",
            "offers_on_home_allowed_site_ids"
        )
        val wlsId = getActiveGameConfig().wlsId
        val isSiteIdAllowed: Boolean = offersOnHomeAllowedSiteIdsExperiment.split(Regex(","))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray().contains(wlsId)
        return value && isSiteIdAllowed
    }

    /**
     * Same gate as shouldSplitHome in getInitSettings, with the site allow-list check added.
     */
    private fun isSplitHomeEnabled(): Boolean {
        val value = getBooleanExperiment(
            "should_show_split_home", "value"
        ) && getFlatBoolean("should_show_split_home")
        val splitHomeAllowedSiteIdsExperiment = getStringExperiment(
            "should_show_split_home",
            "allowedSiteIds"
        )
        val wlsId = getActiveGameConfig().wlsId
        val isSiteIdAllowed: Boolean = splitHomeAllowedSiteIdsExperiment.split(Regex(","))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray().contains(wlsId)
        return value && isSiteIdAllowed
    }

    /**
     * Flat flags are checked first, and || short-circuits, so at most one diff event is sent per
     * call.
     */
    fun hasExperimentChanges(): Boolean {
        return hasSimpleExperimentChanged() || hasNestedExperimentChanged()
    }

    /**
     * Each inner map is copied under the lock before iterating, so getters adding keys
     * concurrently cannot disturb the loop. The return inside forEach leaves the whole method at
     * the first difference, because forEach is inline.
     */
    private fun hasNestedExperimentChanged(): Boolean {
        groupExperiments.forEach { (mainKey, innerMap) ->
            synchronized(this@PrefetchFeature) { HashMap(innerMap) }.forEach { (innerKey, value) ->
                val hasExperimentChanged = when(value.types) {
                    PrefetchExperimentTypes.BOOLEAN -> {
                        val experimentValue =
                            ExperimentHelper.getBoolean(
                                serviceProvider.getAppConfig().getExperimentClient(),
                                mainKey,
                                innerKey
                            )
                        // The cast holds because cacheNested stores each value together with the
                        // type tag of the getter that produced it.
                        experimentValue != (value.value as Boolean)
                    }

                    PrefetchExperimentTypes.STRING -> {
                        val experimentValue =
                            ExperimentHelper.getString(
                                serviceProvider.getAppConfig().getExperimentClient(),
                                mainKey,
                                innerKey
                            )
                        experimentValue != (value.value as String)
                    }

                    PrefetchExperimentTypes.DOUBLE -> {
                        val experimentValue =
                            ExperimentHelper.getDouble(
                                serviceProvider.getAppConfig().getExperimentClient(),
                                mainKey,
                                innerKey
                            )
                        experimentValue != (value.value as Double)
                    }

                    PrefetchExperimentTypes.LONG -> {
                        val experimentValue =
                            ExperimentHelper.getLong(
                                serviceProvider.getAppConfig().getExperimentClient(),
                                mainKey,
                                innerKey
                            )
                        experimentValue != (value.value as Long)
                    }

                    // JSON is compared against the stored blob, with a missing current value
                    // treated as an empty object. A failure while reading counts as a change.
                    PrefetchExperimentTypes.BLOB -> try {
                        val experimentValue = ExperimentHelper.getJson(
                            serviceProvider.getAppConfig().getExperimentClient(),
                            mainKey
                        )
                        (experimentValue ?: JsonObject()) != (value.value as JsonObject)
                    } catch (e: Exception) {
                        true
                    }
                }

                if (hasExperimentChanged) {
                    // The event name is group and key joined by a dot, for example
                    // "should_show_split_home.value", or "promotional_matches.blob" for a JSON
                    // group.
                    sendDiffEvent(false, "$mainKey.$innerKey")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Flat values are compared with appService's current value. Any other type tag, such as BLOB,
     * counts as unchanged.
     */
    private fun hasSimpleExperimentChanged(): Boolean {
        flatExperiments.forEach { (key, value) ->
            val hasExperimentChanged = when(value.types) {
                PrefetchExperimentTypes.BOOLEAN ->
                    appService.getBoolean(key) != (value.value as Boolean)

                PrefetchExperimentTypes.STRING ->
                    appService.getString(key) != (value.value as String)

                PrefetchExperimentTypes.DOUBLE ->
                    appService.getDouble(key) != (value.value as Double)

                PrefetchExperimentTypes.LONG ->
                    appService.getLong(key) != (value.value as Long)

                else -> false
            }

            if (hasExperimentChanged) {
                sendDiffEvent(true, key)
                return true
            }
        }
        return false
    }

    /**
     * isFeatureFlag is true for flat flags and false for grouped experiments. The event is tracked
     * from inside the block passed to schedule.
     */
    private fun sendDiffEvent(isFeatureFlag: Boolean, diffFlagName: String) {
        schedule {
            trackEvent(
                DiffEvent(
                    event = DiffFlagEvent(eventId = diffFlagName),
                    context = FeatureFlagValue(isFeatureFlag)
                )
            )
        }
    }

    /** Flattens the tree and collects the "name" data of all components
     *  whose parent is "UpcomingMatches" under "SportsSelectorWrapper" */
    private fun collectUpcomingMatchNames(component: Component): List<String> {
        // Only the fixed path root, then SportsSelectorWrapper, then UpcomingMatches is searched,
        // and null children are skipped. For example, sections named A and B give [A, B], in order
        // and with duplicates kept.
        val upcomingMatchesList = mutableListOf<String>()
        component.components?.forEach { child ->
            if (child?.name == "SportsSelectorWrapper") {
                child.components?.forEach{ grandChild ->
                    if (grandChild?.name == "UpcomingMatches") {
                        grandChild.components?.forEach { sectionComponent ->
                            sectionComponent?.data?.get("name")?.let {
                                upcomingMatchesList.add(it.toString())
                            }
                        }
                    }
                }
            }
        }
        return upcomingMatchesList
    }

    /**
     * The layout comes from built-in defaults when should_show_default_new_home is set, otherwise
     * from the SDUI "NewHome" layout with the defaults as fallback. The section names found there
     * are then mapped to categories.
     */
    private fun getUpcomingMatchesCategories(): List<HomeUpcomingMatchesCategory> {
        val rawNames = collectUpcomingMatchNames(
            getFlatBoolean("should_show_default_new_home").let { isFallback ->
                if (isFallback) {
                    HomeLayoutDefaults.getDefaultComponents()
                } else {
                    SDUIComponentService.getInstance().getComponentLayout(
                        layoutType = "NewHome",
                        fallbackComponent = HomeLayoutDefaults.getDefaultComponents(),
                        isQuickLayout = false,
                        fallbackUsed = false
                    )
                }
            }
        )
        // Expects {"value": {"<wlsSlug>": ["A", ...]}}. A missing blob, value or slug entry gives
        // every name. If filtering removes everything, all names are used, so raw [A,B,C] with
        // allow list [B,X] gives [B] and with [X] gives [A,B,C].
        return try {
            // Filter by the allowed section names of the active game
            getJsonExperiment("new_home_upcoming_matches_enabled_sections")
                ?.get("value")?.asJsonObject
                ?.let { value ->
                    value.getAsJsonArray(getActiveGameConfig().wlsSlug).let{ allowList->
                        if (allowList != null) {
                            allowList.map{ it.asString }
                        }else{
                            null
                        }
                    }
                }
                ?.let{ allowList ->
                    rawNames.filter{ it in allowList }.ifEmpty { rawNames }
                }
                ?.map(HomeUpcomingMatchesCategory.Companion::safeValueOf)
                ?: rawNames.map(HomeUpcomingMatchesCategory.Companion::safeValueOf)
        } catch (e: Exception) {
                // Fallback of all section names
                rawNames.map(HomeUpcomingMatchesCategory.Companion::safeValueOf)
        }
    }

    /**
     * This page size is a flat flag, unlike the other section settings, which come from the
     * new_home_upcoming_matches_section_config experiment.
     */
    private fun upcomingMatchesDefaultPageSize(): Int {
        return getFlatDouble("new_home_upcoming_matches_default_page_size").let { convertDoubleToInt(it) }
    }

    private fun minUpcomingTours(): Int {
        return getDoubleExperiment("new_home_upcoming_matches_section_config", "min_upcoming_tours").let { convertDoubleToInt(it) }
    }

    private fun minUpcomingMatches(): Int {
        return getDoubleExperiment("new_home_upcoming_matches_section_config", "min_upcoming_matches").let { convertDoubleToInt(it) }
    }

    private fun upcomingRollingWindowInHours(): Int {
        return getDoubleExperiment("new_home_upcoming_matches_section_config", "upcoming_rolling_window_in_hours").let { convertDoubleToInt(it) }
    }

    /**
     * Personalised only when tour pills are shown and preselection is on. All three values are
     * always read.
     */
    private fun isPersonalisedTourPills(): Boolean {
        val showTourPills = inference()
        val isPreselected = isTourPillPreselected()
        return showTourPills && isPreselected
    }
    /**
     * Bundles the sections and section-size settings sent with the home upcoming-matches query.
     * Every field except sectionsToShow is wrapped with Input.fromNullable.
     */
    private fun getUpcomingMatchesExperiments(): HomeUpcomingMatchesQueryExperiments {
        val shouldPinRstMatches = getBooleanExperiment("should_pin_rst_matches", "value")
        return HomeUpcomingMatchesQueryExperiments(
            sectionsToShow = getUpcomingMatchesCategories(),
            minUpcomingMatches = Input.fromNullable(minUpcomingMatches()),
            minUpcomingTours = Input.fromNullable(minUpcomingTours()),
            isPersonalisedTourPills = Input.fromNullable(isPersonalisedTourPills()),
            shouldPinRstMatches = Input.fromNullable(shouldPinRstMatches),
            upcomingRollingWindowInHours = Input.fromNullable(upcomingRollingWindowInHours())
        )
    }

    private fun tourPillsPersonalizationVariant(): String =
        getStringExperiment("should_show_tour_pills", "tour_pills_personalization_variant")

    private fun isTourPillPreselected(): Boolean =
        getBooleanExperiment("should_show_tour_pills", "is_preselected")

    /**
     * The personalisation variant, or null when it is empty, is passed as the filters argument.
     * Page number 1 is fixed.
     */
    fun fetchHomeUpcomingMatches(): Observable<Response<HomeUpcomingMatchesQuery.Data>> {
        val graphQLService = httpClient.getGraphQlService()
        val wlsSlug = getActiveGameConfig().wlsSlug
        val wlsId = convertIntIfPossible(getActiveGameConfig().wlsId, 0)
        val homePersonalisationVariant = homePersonalisationVariant().ifEmpty { null }
        val showMarqueePlr = showMarqueePlayers()
        val newHomeUpcomingMatchesDefaultPageSize = upcomingMatchesDefaultPageSize()
        val homeUpcomingMatchesQueryExperiments = getUpcomingMatchesExperiments()
        val tourPillsPersonalizationVariant = tourPillsPersonalizationVariant()
        return graphQLService.getHomeUpcomingMatches(
            wlsSlug, wlsId, pageNo = 1,
            filters = homePersonalisationVariant,
            showMarqueePlr = showMarqueePlr,
            defaultPageSize = newHomeUpcomingMatchesDefaultPageSize,
            homeUpcomingMatchesQueryExperiments = homeUpcomingMatchesQueryExperiments,
            tourPillSelectionVariant = tourPillsPersonalizationVariant
        )
    }

    /**
     * Takes no experiment or site parameters, so it records nothing for change detection.
     */
    fun fetchHomeMyMatchesCarousel(): Observable<Response<HomeMyMatchesCarouselQuery.Data>> {
        return httpClient.getGraphQlService().getHomeMyMatchesCarousel(bannerPlatform = null)
    }

    /**
     * Sends the tour-pill variant and preselection flag that isPersonalisedTourPills also reads.
     * Since values are recorded on first read, both requests are compared against one shared
     * baseline.
     */
    fun fetchTourPills(): Observable<Response<TourPillsQuery.Data>> {
        val graphQLService = httpClient.getGraphQlService()
        val wlsSlug = getActiveGameConfig().wlsSlug
        val tourPillsPersonalizationVariant = tourPillsPersonalizationVariant()
        val isPreselectedTourPills = isTourPillPreselected()
        val wlsId = convertIntIfPossible(getActiveGameConfig().wlsId, 0)
        val showMarqueePlr = showMarqueePlayers()

        return graphQLService.getTourPills(
            wlsSlug,
            tourPillsPersonalizationVariant,
            isPreselectedTourPills,
            wlsId,
            showMarqueePlr
        )
    }
}
