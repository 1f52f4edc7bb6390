package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper forwarding the same reader to PlayerCompareMeta.Role.invoke.
 */
internal object PlayerCompareMetaCompanionRoleReader : Function1<Reader, PlayerCompareMeta.Role> {
  public override fun invoke(reader: Reader): PlayerCompareMeta.Role =
      PlayerCompareMeta.Role.invoke(reader)
}
