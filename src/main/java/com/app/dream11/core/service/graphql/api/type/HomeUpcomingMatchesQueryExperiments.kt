/*
 * Builds the input object for an upcoming-matches home query and turns it into GraphQL variables
 * through Apollo's InputFieldWriter. Calling marshaller() returns a writer that reads this
 * object's immutable properties each time marshal runs. Categories go out as their rawValue
 * strings, followed by the optional limits and flags.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * enabledCategories has no default and is written on every marshal; the five optional fields
 * default to Input.absent().
 */
data class HomeUpcomingMatchesQueryExperiments(val enabledCategories: List<HomeUpcomingMatchesCategory>, val minUpcomingMatches: Input<Int> = Input.absent(), val minUpcomingTours: Input<Int> = Input.absent(), val shouldFilterPromotionalMatch: Input<Boolean> = Input.absent(), val shouldShowPinnedMatchesInRST: Input<Boolean> = Input.absent(), val upcomingRollingWindowInHours: Input<Int> = Input.absent()) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The list is filled in enabledCategories order, so the order of the sent items follows the
      // order of the constructor list.
      writer.writeList("enabledCategories", InputFieldWriter.ListWriter { listItemWriter ->
        enabledCategories.forEach { listItemWriter.writeString(it.rawValue) }
      })
      // Optional inputs are only written when they were explicitly set
      if (minUpcomingMatches.defined) {
        // A defined Input may still hold a null value, which is passed to the writer unchanged
        // instead of being skipped.
        writer.writeInt("minUpcomingMatches", minUpcomingMatches.value)
      }
      if (minUpcomingTours.defined) {
        writer.writeInt("minUpcomingTours", minUpcomingTours.value)
      }
      if (shouldFilterPromotionalMatch.defined) {
        // The Boolean flags follow the same defined check, so a false that was set explicitly is
        // still sent.
        writer.writeBoolean("shouldFilterPromotionalMatch", shouldFilterPromotionalMatch.value)
      }
      if (shouldShowPinnedMatchesInRST.defined) {
        writer.writeBoolean("shouldShowPinnedMatchesInRST", shouldShowPinnedMatchesInRST.value)
      }
      if (upcomingRollingWindowInHours.defined) {
        // The writes happen in the order of the constructor parameters.
        writer.writeInt("upcomingRollingWindowInHours", upcomingRollingWindowInHours.value)
      }
    }
  }
}
