package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.Reader

/**
 * Maps the whole PlayerRole fragment. The untyped Any? result needs a cast.
 */
class PlayerRoleCompanionFieldMapper : ResponseFieldMapper<PlayerRole> {
  public override fun `map`(responseReader: Reader): PlayerRole = PlayerRole.invoke(responseReader)
}
