/*
 * Maps a ResponseReader to ContestBasicDetailsQuery.Data through the Data factory, giving the same
 * result as ContestBasicDetailsDataMapper for the same reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestBasicDetailsResponseMapper : ResponseFieldMapper<ContestBasicDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestBasicDetailsQuery.Data =
      ContestBasicDetailsQuery.Data.invoke(responseReader)
}
