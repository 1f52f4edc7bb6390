package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Same wrapper for Type, forwarding the same reader to NewPlayerCompareMeta.Type.invoke.
 */
internal object NewPlayerCompareMetaCompanionTypeReader : Function1<Reader,
    NewPlayerCompareMeta.Type> {
  public override fun invoke(reader: Reader): NewPlayerCompareMeta.Type =
      NewPlayerCompareMeta.Type.invoke(reader)
}
