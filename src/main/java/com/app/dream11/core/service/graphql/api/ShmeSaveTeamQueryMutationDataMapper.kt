package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds the same Data as ShmeSaveTeamQueryMutationResponseFieldMapper from the reader.
 */
class ShmeSaveTeamQueryMutationDataMapper : addCancellable<ShmeSaveTeamQueryMutation.Data> {
  override fun map(responseReader: removeCancellable): ShmeSaveTeamQueryMutation.Data = ShmeSaveTeamQueryMutation.Data.invoke(responseReader)
}
