/*
 * Maps a response reader to the query's Data through Data's companion invoke as a
 * ResponseFieldMapper, the same delegation DeletedProfileQueryDataMapper performs.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeletedProfileQueryResponseMapper : ResponseFieldMapper<DeletedProfileQuery.Data> {
  public override fun map(responseReader: ResponseReader): DeletedProfileQuery.Data =
      DeletedProfileQuery.Data.invoke(responseReader)
}
