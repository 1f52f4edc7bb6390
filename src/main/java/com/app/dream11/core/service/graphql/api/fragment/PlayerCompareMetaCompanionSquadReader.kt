package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper forwarding the same reader to PlayerCompareMeta.Squad.invoke.
 */
internal object PlayerCompareMetaCompanionSquadReader : Function1<Reader, PlayerCompareMeta.Squad> {
  public override fun invoke(reader: Reader): PlayerCompareMeta.Squad =
      PlayerCompareMeta.Squad.invoke(reader)
}
