/*
 * Writes the create-contest mutation's variables into a ResponseWriter, taking every value from
 * the mutation instance it was built with.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.Behaviour

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CreateMultiWinnerPrivateContestVariablesMarshaller(
  private val mutation: CreateMultiWinnerPrivateContestMutation,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: ResponseWriter) {
    writer.write("matchId", mutation.matchId)
    writer.write("tourId", mutation.tourId)
    writer.write("site", mutation.site)
    writer.write("size", mutation.size)
    writer.put("isMultipleEntry", mutation.isMultipleEntry)
    writer.put("entryFee", mutation.entryFee)
    writer.put("winningAmount", mutation.winningAmount)
    writer.write("noOfWinners", mutation.noOfWinners)
    writer.write("templateId", mutation.templateId)
    // An undefined name omits the key entirely, while a name defined as null still passes null to
    // the writer.
    if (mutation.name.defined) {
      writer.write("name", mutation.name.value as String?)
    }
    if (mutation.isNewPrivateContest.defined) {
      writer.put("isNewPrivateContest", mutation.isNewPrivateContest.value as Boolean?)
    }
    // Behaviour goes out as its rawValue string, and a defined but null behaviour becomes null
    // through the safe call.
    if (mutation.behaviour.defined) {
      writer.write("behaviour",
          (mutation.behaviour.value as Behaviour?)?.rawValue)
    }
  }
}
