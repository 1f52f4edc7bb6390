package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * Maps the whole PlayerRole fragment. The untyped Any? result needs a cast.
 */
class PlayerRoleCompanionFieldMapper : FieldMapper<PlayerRole> {
  public override fun `map`(responseReader: Reader): PlayerRole = PlayerRole.invoke(responseReader)
}
