/*
 * Writes the query's site value to an InputFieldWriter as a string under the key site, with no
 * defined check, so it is always written.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class FetchHallOfFameToursQueryVariablesMarshaller(
    private val query: FetchHallOfFameToursQuery
) : InputFieldMarshaller {
  override public fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
  }
}
