package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper forwarding the same reader to PlayerCompareMeta.Type.invoke.
 */
internal object PlayerCompareMetaCompanionTypeReader : Function1<Reader,
    PlayerCompareMeta.Type> {
  public override fun invoke(reader: Reader): PlayerCompareMeta.Type =
      PlayerCompareMeta.Type.invoke(reader)
}
