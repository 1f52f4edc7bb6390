/*
 * Maps a ResponseReader to ContestBasicDetailsQuery.Data by passing the reader unchanged to the
 * Data factory, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestBasicDetailsDataMapper : ResponseFieldMapper<ContestBasicDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestBasicDetailsQuery.Data =
      ContestBasicDetailsQuery.Data.invoke(responseReader)
}
