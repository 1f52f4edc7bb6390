/*
 * Maps a GraphQL response to MiniProfileQuery.Data by handing the entire reader to the Data
 * companion's invoke factory, doing no field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class MiniProfileQueryResponseFieldMapper : ResponseFieldMapper<MiniProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): MiniProfileQuery.Data =
      MiniProfileQuery.Data.Companion.invoke(responseReader)
}
