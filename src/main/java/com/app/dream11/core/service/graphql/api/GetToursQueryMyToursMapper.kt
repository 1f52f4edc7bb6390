/*
 * Maps the myTours object by passing the reader to the GetToursQuery.MyTours constructor, which
 * reads its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetToursQueryMyToursMapper : ResponseFieldMapper<GetToursQuery.MyTours> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.MyTours(responseReader)
}
