/*
 * Gives Site a companion object whose values are all built once, in declaration order, when the
 * companion is first loaded. Each field named __prefix_suffix follows one pattern: the suffix's
 * string goes to InstrumentAction, and valueOf() on the result yields an onPrepare. The prefix
 * groups the fields, so one string can appear several times. For example, "page" appears under
 * myMatches, matches, homeMatches and customMatches, and each is a separate instance. The type
 * field is built differently, from the string "Site" through two getEntries() calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare
import o.onPrepare.InstrumentAction

class Site {
  public companion object {
    /**
     * Reading any one of these fields builds all of them, and type as well, because Kotlin
     * initializes the whole companion object at once.
     */
    public val __tour_id: onPrepare = InstrumentAction("id").valueOf()

    public val __myMatches_page: onPrepare = InstrumentAction("page").valueOf()

    public val __myMatches_orderBy: onPrepare = InstrumentAction("orderBy").valueOf()

    public val __myMatches_first: onPrepare = InstrumentAction("first").valueOf()

    public val __myMatches_startTime: onPrepare = InstrumentAction("startTime").valueOf()

    /**
     * This uses the same string as __myMatches_page but is a distinct value, made by its own
     * InstrumentAction call.
     */
    public val __matches_page: onPrepare = InstrumentAction("page").valueOf()

    public val __matches_pageSize: onPrepare = InstrumentAction("pageSize").valueOf()

    public val __matches_statuses: onPrepare = InstrumentAction("statuses").valueOf()

    public val __matches_excludeTourIds: onPrepare = InstrumentAction("excludeTourIds").valueOf()

    public val __matches_filters: onPrepare = InstrumentAction("filters").valueOf()

    public val __matches_personalizedVariant: onPrepare = InstrumentAction("personalizedVariant").valueOf()

    public val __homeMatches_page: onPrepare = InstrumentAction("page").valueOf()

    public val __homeMatches_personalizedVariant: onPrepare = InstrumentAction("personalizedVariant").valueOf()

    public val __homeMatches_tourPillsPersonalizationVariant: onPrepare =
        InstrumentAction("tourPillsPersonalizationVariant").valueOf()

    public val __homeMatches_pageSize: onPrepare = InstrumentAction("pageSize").valueOf()

    public val __homeMatches_wlsId: onPrepare = InstrumentAction("wlsId").valueOf()

    public val __homeMatches_experiments: onPrepare = InstrumentAction("experiments").valueOf()

    public val __tourPills_wlsId: onPrepare = InstrumentAction("wlsId").valueOf()

    public val __tourPills_tourPillsPersonalizationVariant: onPrepare =
        InstrumentAction("tourPillsPersonalizationVariant").valueOf()

    public val __tourPills_isPreSelected: onPrepare = InstrumentAction("isPreSelected").valueOf()

    public val __tourMatches_statuses: onPrepare = InstrumentAction("statuses").valueOf()

    public val __tourMatches_tourIds: onPrepare = InstrumentAction("tourIds").valueOf()

    public val __customMatches_page: onPrepare = InstrumentAction("page").valueOf()

    public val __customMatches_matchSection: onPrepare = InstrumentAction("matchSection").valueOf()

    public val __customMatches_excludeTourIds: onPrepare = InstrumentAction("excludeTourIds").valueOf()

    /**
     * Unlike its neighbours, this field has its own type and is built from the class's name
     * string. Its place in the list means it is built after __customMatches_excludeTourIds and
     * before __filter_wlsId.
     */
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("Site").getEntries()

    public val __filter_wlsId: onPrepare = InstrumentAction("wlsId").valueOf()

    public val __suggestedTours_excludedTourIdsForSuggestedTourMatches: onPrepare =
        InstrumentAction("excludedTourIdsForSuggestedTourMatches").valueOf()

    public val __suggestedTours_statuses: onPrepare = InstrumentAction("statuses").valueOf()

    public val __suggestedTours_wlsId: onPrepare = InstrumentAction("wlsId").valueOf()

    public val __promotionFeedBanners_bannerSize: onPrepare = InstrumentAction("bannerSize").valueOf()

    public val __promotionFeedBanners_types: onPrepare = InstrumentAction("types").valueOf()

    public val __promotionFeedBanners_startTime: onPrepare = InstrumentAction("startTime").valueOf()

    public val __promotionFeedBanners_endTime: onPrepare = InstrumentAction("endTime").valueOf()

    public val __promotionFeedBanners_tourId: onPrepare = InstrumentAction("tourId").valueOf()

    public val __promotionFeedBanners_utmParams: onPrepare = InstrumentAction("utmParams").valueOf()

    /**
     * Repeats the bannerSize, types and utmParams strings of the promotionFeedBanners group,
     * without its time and tourId entries.
     */
    public val __banners_bannerSize: onPrepare = InstrumentAction("bannerSize").valueOf()

    public val __banners_types: onPrepare = InstrumentAction("types").valueOf()

    public val __banners_utmParams: onPrepare = InstrumentAction("utmParams").valueOf()
  }
}
