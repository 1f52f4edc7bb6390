package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds the mutation Data from the root response reader.
 */
class ShmeSaveTeamQueryMutationResponseFieldMapper : addCancellable<ShmeSaveTeamQueryMutation.Data> {
  override fun map(responseReader: removeCancellable): ShmeSaveTeamQueryMutation.Data = ShmeSaveTeamQueryMutation.Data.invoke(responseReader)
}
