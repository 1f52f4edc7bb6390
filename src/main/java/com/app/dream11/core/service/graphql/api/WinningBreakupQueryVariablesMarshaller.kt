package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType

import java.io.IOException

import o.OnBackPressedCallback as InputFieldWriter
import o.initializeReflectiveFields as InputFieldMarshaller

class WinningBreakupQueryVariablesMarshaller(
  private val query: WinningBreakupQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
        // These four inputs are written on every call, in this order.
        writer.`ag$a`("site", query.site)
        writer.`ag$a`("tourId", query.tourId)
        writer.`ag$a`("matchId", query.matchId)
        // Only contestId goes through the ID custom type.
        writer.valueOf("contestId", CustomType.ID, query.contestId)
        // Optional inputs are written only when they were set.
        if (query.isNetworkInContestNeeded.`ag$a`) {
          // The Boolean? cast lets a set but null value through, while any non-Boolean value
          // throws ClassCastException.
          writer.values("isNetworkInContestNeeded", query.isNetworkInContestNeeded.`ah$a` as Boolean?)
        }
        if (query.fetchCurrentState.`ag$a`) {
          writer.values("fetchCurrentState", query.fetchCurrentState.`ah$a` as Boolean?)
        }
        if (query.includeContestData.`ag$a`) {
          writer.values("includeContestData", query.includeContestData.`ah$a` as Boolean?)
        }
    }
}
