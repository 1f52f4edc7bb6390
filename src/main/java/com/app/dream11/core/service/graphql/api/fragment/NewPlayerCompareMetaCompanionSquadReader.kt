package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Same wrapper for Squad, forwarding the same reader to NewPlayerCompareMeta.Squad.invoke.
 */
internal object NewPlayerCompareMetaCompanionSquadReader : Function1<Reader,
    NewPlayerCompareMeta.Squad> {
  public override fun invoke(reader: Reader): NewPlayerCompareMeta.Squad =
      NewPlayerCompareMeta.Squad.invoke(reader)
}
