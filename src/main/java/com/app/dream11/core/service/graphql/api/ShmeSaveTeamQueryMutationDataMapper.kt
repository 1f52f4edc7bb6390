package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a save-team mutation response to Data by delegating to Data.invoke, doing the same job as
 * ShmeSaveTeamQueryMutationResponseFieldMapper.
 */
class ShmeSaveTeamQueryMutationDataMapper : ResponseFieldMapper<ShmeSaveTeamQueryMutation.Data> {
  override fun map(responseReader: ResponseReader): ShmeSaveTeamQueryMutation.Data = ShmeSaveTeamQueryMutation.Data.invoke(responseReader)
}
