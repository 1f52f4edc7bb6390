package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds the mutation Data from the root response reader.
 */
class ShmeSaveTeamQueryMutationResponseFieldMapper : ResponseFieldMapper<ShmeSaveTeamQueryMutation.Data> {
  override fun map(responseReader: removeCancellable): ShmeSaveTeamQueryMutation.Data = ShmeSaveTeamQueryMutation.Data.invoke(responseReader)
}
