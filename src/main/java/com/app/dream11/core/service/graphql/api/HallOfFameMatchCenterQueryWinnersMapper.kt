/*
 * Maps a response reader onto a Winners value. All of the field reading is delegated to Winners'
 * companion invoke, with no logic added here.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Winners
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryWinnersMapper : ResponseFieldMapper<Winners> {
  override fun map(responseReader: ResponseReader): Winners = Winners.invoke(responseReader)
}
