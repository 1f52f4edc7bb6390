/*
 * Serializes the query's variables into an input field writer, one named field each, reading every
 * value from the ProfileQuery it was built with.
 */
package com.app.dream11.core.service.graphql.api.profile

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val query: ProfileQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("userId", query.userId)
    // The list body is delegated to SitesListWriter, which writes each entry of query.sites as a
    // string.
    writer.writeList("sites", SitesListWriter(query))
    writer.writeInt("limit", query.limit)
    writer.writeString("after", query.after)
    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
    writer.writeBoolean("showSkillScore", query.showSkillScore)
  }
}
