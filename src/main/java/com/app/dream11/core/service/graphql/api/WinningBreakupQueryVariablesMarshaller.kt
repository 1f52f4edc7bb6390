/*
 * Writes a WinningBreakupQuery's variables to an Apollo input field writer. The four required
 * inputs are always written, with contestId sent as the ID custom type. Each of the three boolean
 * inputs is written only when its holder is marked defined.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class WinningBreakupQueryVariablesMarshaller(
  private val query: WinningBreakupQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
        writer.writeString("site", query.site)
        writer.writeInt("tourId", query.tourId)
        writer.writeInt("matchId", query.matchId)
        writer.writeCustom("contestId", CustomType.ID, query.contestId)
        // Optional inputs are written only when they were set.
        if (query.isNetworkInContestNeeded.defined) {
          // A defined input whose value is null still reaches writeBoolean, because the cast to
          // Boolean? lets that null through.
          writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value as Boolean?)
        }
        if (query.fetchCurrentState.defined) {
          writer.writeBoolean("fetchCurrentState", query.fetchCurrentState.value as Boolean?)
        }
        if (query.includeContestData.defined) {
          writer.writeBoolean("includeContestData", query.includeContestData.value as Boolean?)
        }
    }
}
