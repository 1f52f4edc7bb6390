/*
 * Writes the profile query's variables to Apollo's input writer with the same keys and the same
 * defined-only rule as CareerStatsMyProfileQueryVariables.valueMap.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CareerStatsMyProfileQueryVariablesMarshaller(
  private val query: CareerStatsMyProfileQuery,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // sites is always written, as a list whose items SitesWriter emits one string at a time.
    writer.writeList("sites", SitesWriter(this@CareerStatsMyProfileQueryVariablesMarshaller.query))

    // Each defined value is cast to the nullable type its writer method takes, so a defined null
    // is written as null.
    if (query.limit.defined) {
        writer.writeInt("limit", query.limit.value as Int?)
    }
    if (query.after.defined) {
        writer.writeString("after", query.after.value as String?)
    }
    if (query.isFirstPage.defined) {
        writer.writeBoolean("isFirstPage", query.isFirstPage.value as Boolean?)
    }
  }
}
