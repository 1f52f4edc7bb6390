/*
 * Writes the home-site query's variables into the given writer in a fixed order. slug,
 * showJoinCount and pageCount are written every time, and each other input is written only when
 * its `ag$a` flag is set.
 */
package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class ShmeHomeSiteQueryMarshaller(
  private val query: ShmeHomeSiteQuery,
) : initializeReflectiveFields {
  // Optional inputs are written only when defined; a defined but null list is written as null.
  override fun marshal(writer: OnBackPressedCallback) {
    // slug and pageCount go through `ag$a`, while the boolean inputs go through values.
    writer.`ag$a`("slug", query.slug)
    writer.values("showJoinCount", query.showJoinCount)
    if (query.fetchNotificationData.`ag$a`) {
      writer.values("fetchNotificationData", query.fetchNotificationData.`ah$a`)
    }
    writer.`ag$a`("pageCount", query.pageCount)
    if (query.isInviteCountNeeded.`ag$a`) {
      writer.values("isInviteCountNeeded", query.isInviteCountNeeded.`ah$a`)
    }
    if (query.fetchNetworkInMatchData.`ag$a`) {
      writer.values("fetchNetworkInMatchData", query.fetchNetworkInMatchData.`ah$a`)
    }
    if (query.tourIds.`ag$a`) {
      // A non-null tourIds list is wrapped in ShmeHomeSiteQueryTourIdsWriter, which writes each
      // element as an Int.
      writer.`ah$a`("tourIds", query.tourIds.`ah$a`?.let { value_ -> ShmeHomeSiteQueryTourIdsWriter(value_) })
    }
    if (query.shouldIncludeTourMatches.`ag$a`) {
      writer.values("shouldIncludeTourMatches", query.shouldIncludeTourMatches.`ah$a`)
    }
    if (query.excludedTourIdsForPromotionalTourMatches.`ag$a`) {
      // This follows the tourIds pattern, but the list is wrapped in
      // ShmeHomeSiteQueryExcludedTourIdsWriter.
      writer.`ah$a`("excludedTourIdsForPromotionalTourMatches",
          query.excludedTourIdsForPromotionalTourMatches.`ah$a`?.let { value_ -> ShmeHomeSiteQueryExcludedTourIdsWriter(value_) })
    }
  }
}
