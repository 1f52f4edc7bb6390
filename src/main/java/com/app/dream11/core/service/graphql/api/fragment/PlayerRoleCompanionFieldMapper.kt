/*
 * Maps a whole response reader to a PlayerRole by calling PlayerRole.invoke, which fits the
 * fragment into ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerRoleCompanionFieldMapper : ResponseFieldMapper<PlayerRole> {
  public override fun `map`(responseReader: ResponseReader): PlayerRole = PlayerRole.invoke(responseReader)
}
