/*
 * Supplies the query's variables to Apollo: marshal writes a single Int field named userId, taken
 * from the wrapped query.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeletedProfileQueryVariablesMarshaller(private val query: DeletedProfileQuery) :
  InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("userId", query.userId)
  }
}
