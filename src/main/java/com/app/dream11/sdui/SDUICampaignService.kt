/*
 * Resolves server-driven UI campaigns by name and alias from the list returned by
 * valueOf.valueOf(), gated by appFeature.mapFromOnnxJavaType(). Both lookup paths search through
 * findCampaignByName and write Gson strings into the shared accessedComponentsMap. They fall back
 * to a caller-supplied default when the gate is off, nothing matches or an exception is thrown.
 * getComponentLayout also swaps in the default component once a campaign has expired.
 */
package com.app.dream11.sdui

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.CrashlyticsWrapper
import com.app.dream11.integration.EventTracker
import com.google.gson.Gson
import o.ActivityChooserModelDefaultSorter
import o.EdgeToEdgeApi23
import o.buildCustomTabsIntent
import o.getAttributeDouble
import o.getContentPaddingRight
import o.getContentPaddingTop
import o.getDisplayMode
import o.getMaxShadowAndCornerPadding
import o.getMinHeight
import o.getOrDefault
import o.getView
import o.launchTrustedWebActivity
import o.onCompatPaddingChanged
import o.removeFromStart
import o.setMaxElevation
import o.valueOf

class SDUICampaignService private constructor() {

    /**
     * Gson strings keyed "name_alias"; only getStringifiedCampaign reads it, both lookup methods
     * write it, clearSDUIStorage empties it.
     */
    private val accessedComponentsMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Built on first use; its mapFromOnnxJavaType() result decides whether lookups run and is also
     * sent with each layout event.
     */
    private val appFeature: getView by lazy {
        EdgeToEdgeApi23.Instrument().Instrument()
    }

    fun clearSDUIStorage() {
        accessedComponentsMap.clear()
    }


    /**
     * Sends an in-house event with the component name, the refresh flag and which branch answered:
     * "default", "cached" or "storage".
     */
    private fun emitGetLayoutEvent(
        componentName: String,
        isForceRefresh: Boolean,
        source: String,
    ) {
        val eventName = ServiceFactory.getEntries().valueOf().valueOf()
        eventName.valueOf(
            buildCustomTabsIntent(
                getContentPaddingRight(componentName),
                getContentPaddingTop(source),
                getMaxShadowAndCornerPadding(isForceRefresh),
                removeFromStart(appFeature.mapFromOnnxJavaType()),
            ),
            ServiceFactory.getEntries().valueOf().aga().Instrument(),
            getAttributeDouble.Instrument(EventTracker.IN_HOUSE)
        )
    }

    /**
     * Sends the exception text with the given event name and message as an in-house event, then
     * passes the exception to CrashlyticsWrapper.Instrument.
     */
    private fun emitErrorEvent(e: Exception, eventName: String, message: String) {
        val errorEventName = ServiceFactory.getEntries().valueOf().valueOf()
        errorEventName.valueOf(
            launchTrustedWebActivity(
                setMaxElevation(eventName),
                getMinHeight(e.toString()),
                onCompatPaddingChanged(message),
                getOrDefault("Android-Native"),
            ),
            ServiceFactory.getEntries().valueOf().aga().Instrument(),
            getAttributeDouble.Instrument(EventTracker.IN_HOUSE)
        )
        CrashlyticsWrapper.Instrument(e)
    }

    /**
     * Checks in order: gate off gives the default, then the cache unless isForceRefresh, then a
     * fresh search. With shouldSkipStorage a found campaign is returned uncached and without a
     * layout event; any exception gives the default string.
     */
    fun getStringifiedCampaign(
        name: String,
        default: Campaign,
        alias: String = "",
        isForceRefresh: Boolean = false,
        shouldSkipStorage: Boolean = false,
    ): String {
        try {
            if (!appFeature.mapFromOnnxJavaType()) {
                emitGetLayoutEvent(name, isForceRefresh, "default")
                return Gson().InstrumentAction(default)
            }

            // Cache entries are keyed by component name and alias
            val key = "${name}_${alias}"
            // For name "banner" and alias "" the key is "banner_"; a forced refresh skips this
            // read, but a found result still overwrites the entry below.
            if (!isForceRefresh) {
                accessedComponentsMap[key]?.let {
                    emitGetLayoutEvent(name, isForceRefresh, "cached")
                    return it
                }
            }

            val foundComponent = findCampaignByName(valueOf.valueOf(), name, alias)
            if (foundComponent != null && !shouldSkipStorage) {
                val componentString = Gson().InstrumentAction(foundComponent)
                accessedComponentsMap[key] = componentString
                emitGetLayoutEvent(name, isForceRefresh, "storage")
                return componentString
            }

            // A null search result, including one from a caught search error, gives the default.
            return Gson().InstrumentAction(foundComponent ?: default)
        } catch (e: Exception) {
            emitErrorEvent(
                e,
                "Native SDUI: Error in getComponentLayout",
                "Error occurred while retrieving a component by name from the list of components."
            )
            return Gson().InstrumentAction(default)
        }
    }

    /**
     * Returns the Campaign itself and never reads the cache, only writes it; when isForceRefresh
     * is true a found campaign is still returned, just not cached and with no layout event.
     */
    private fun getCampaignObject(
        name: String,
        default: Campaign,
        alias: String = "",
        isForceRefresh: Boolean = false,
    ): Campaign {
        try {
            if (!appFeature.mapFromOnnxJavaType()) {
                emitGetLayoutEvent(name, false, "default")
                return default
            }

            val key = "${name}_${alias}"
            val foundComponent = findCampaignByName(valueOf.valueOf(), name, alias)

            if (foundComponent != null && !isForceRefresh) {
                val campaignObject = Gson().InstrumentAction(foundComponent)
                accessedComponentsMap[key] = campaignObject
                emitGetLayoutEvent(name, false, "storage")
                return foundComponent
            }

            return foundComponent ?: default
        } catch (e: Exception) {
            emitErrorEvent(
                e,
                "Native SDUI: Error in getComponentLayout",
                "Error occurred while retrieving a component by name from the list of components."
            )
            return default
        }
    }

    /**
     * The wrapped default has endTime 0, so falling back never counts as expired.
     */
    fun getComponentLayout(
        name: String,
        default: Component,
        alias: String = "",
        isForceRefresh: Boolean = false,
        shouldSkipStorage: Boolean = false,
    ): Component {
        val defaultCampaign = getDefaultCampaign(default)
        val campaignObject = getCampaignObject(name, defaultCampaign, alias, shouldSkipStorage)
        val currentTime = ActivityChooserModelDefaultSorter.valueOf()

        val endTime = campaignObject.endTime

        // An expired campaign falls back to the default component
        if ((endTime != 0L) && (currentTime > endTime)) {
            return default
        }
        return campaignObject.template
    }

    /**
     * Zero ids and times with empty names; the endTime of 0 keeps it from ever expiring.
     */
    fun getDefaultCampaign(default: Component): Campaign {
        return Campaign(
            0L,
            "",
            0L,
            0L,
            0L,
            "",
            default
        )
    }

    /**
     * Returns the first campaign whose template name equals name and whose alias check passes,
     * emitting an event only on a match; any exception is reported and treated as no match.
     */
    private fun findCampaignByName(
        list: List<Campaign>,
        name: String,
        alias: String
    ): Campaign? {
        try {
            val result = list.firstOrNull { campaign ->
                campaign.template.name == name && isAliasContainAndMatching(
                    campaign.template.data,
                    alias
                )
            }

            if (result != null) {
                val eventName = ServiceFactory.getEntries().valueOf().valueOf()
                eventName.valueOf(
                    getDisplayMode(getContentPaddingRight(name)),
                    ServiceFactory.getEntries().valueOf().aga().Instrument(),
                    getAttributeDouble.Instrument(EventTracker.IN_HOUSE)
                )
            }
            return result
        } catch (e: Exception) {
            emitErrorEvent(
                e,
                "Native SDUI: Error in findComponentByName $name",
                "Error occurred while searching for a component by name in the list of components."
            )
            return null
        }
    }

    /**
     * Templates without data or without a componentAlias entry match every alias; otherwise the
     * entry's toString must equal alias, so "home" fails for alias "" and passes for "home".
     */
    private fun isAliasContainAndMatching(data: Map<String, Any>?, alias: String): Boolean {
        return if (!data.isNullOrEmpty() && data.containsKey("componentAlias")) {
            data["componentAlias"].toString() == alias
        } else {
            true
        }
    }

    companion object {
        @Volatile
        private var instance: SDUICampaignService? = null

        /**
         * The volatile read skips the lock once set; the second check inside synchronized stops
         * two threads from each creating an instance.
         */
        fun getInstance(): SDUICampaignService {
            return instance ?: synchronized(this) {
                instance ?: SDUICampaignService().also { instance = it }
            }
        }
    }
}
