/*
 * Writes the ContestsPostLockQuery variables into an InputFieldWriter. site and matchId are
 * written unconditionally, and each optional input is written only when its wrapper reports
 * defined, so unset inputs are left out of the variables.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ContestsPostLockQuery_variables_1_marshaller_inlined_invoke_1(
 private val query: ContestsPostLockQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // site and matchId are sent on every marshal, before any of the optional inputs.
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    // A defined input whose value is null still reaches writeBoolean with null; only an undefined
    // input is skipped.
    if (query.isJoined.defined) {
      writer.writeBoolean("isJoined", query.isJoined.value as Boolean?)
    }
    if (query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value as Boolean?)
    }
    if (query.cursor.defined) {
      // cursor is the one optional input written as a String; every other optional value is cast
      // to Boolean?.
      writer.writeString("cursor", query.cursor.value as String?)
    }
    if (query.isFirstPage.defined) {
      writer.writeBoolean("isFirstPage", query.isFirstPage.value as Boolean?)
    }
    if (query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value as
          Boolean?)
    }
    if (query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value as Boolean?)
    }
    if (query.shouldFetchTdsBreakup.defined) {
      writer.writeBoolean("shouldFetchTdsBreakup", query.shouldFetchTdsBreakup.value as Boolean?)
    }
  }
}
