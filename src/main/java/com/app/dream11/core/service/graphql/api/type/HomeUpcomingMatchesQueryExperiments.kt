package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import o.putBitmap
import o.putLong

/**
 * enabledCategories has no default and is written on every marshal; the five optional fields
 * default to putBitmap.values.Instrument().
 */
data class HomeUpcomingMatchesQueryExperiments(val enabledCategories: List<HomeUpcomingMatchesCategory>, val minUpcomingMatches: putBitmap<Int> = putBitmap.values.Instrument(), val minUpcomingTours: putBitmap<Int> = putBitmap.values.Instrument(), val shouldFilterPromotionalMatch: putBitmap<Boolean> = putBitmap.values.Instrument(), val shouldShowPinnedMatchesInRST: putBitmap<Boolean> = putBitmap.values.Instrument(), val upcomingRollingWindowInHours: putBitmap<Int> = putBitmap.values.Instrument()) : putLong {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Each category is written by its rawValue; an empty list still writes the field with no
      // items.
      writer.`$values`("enabledCategories") { listItemWriter: getStarRating.Instrument ->
        enabledCategories.forEach { listItemWriter.valueOf(it.rawValue) }
      }
      // Optional inputs are only written when they were explicitly set
      if (minUpcomingMatches.valueOf) {
        // Int fields use InstrumentAction and Boolean fields use `$values`; match the call to the
        // field's type.
        writer.InstrumentAction("minUpcomingMatches", minUpcomingMatches.value)
      }
      if (minUpcomingTours.valueOf) {
        writer.InstrumentAction("minUpcomingTours", minUpcomingTours.value)
      }
      if (shouldFilterPromotionalMatch.valueOf) {
        writer.`$values`("shouldFilterPromotionalMatch", shouldFilterPromotionalMatch.value)
      }
      if (shouldShowPinnedMatchesInRST.valueOf) {
        writer.`$values`("shouldShowPinnedMatchesInRST", shouldShowPinnedMatchesInRST.value)
      }
      if (upcomingRollingWindowInHours.valueOf) {
        writer.InstrumentAction("upcomingRollingWindowInHours", upcomingRollingWindowInHours.value)
      }
    }
  }
}
