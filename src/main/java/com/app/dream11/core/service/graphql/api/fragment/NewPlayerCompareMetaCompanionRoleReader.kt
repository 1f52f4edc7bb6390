package com.app.dream11.core.service.graphql.api.fragment

import o.Reader

/**
 * Function1 wrapper that lets Role parsing be passed where a reader function is expected.
 */
internal object NewPlayerCompareMetaCompanionRoleReader : Function1<Reader,
    NewPlayerCompareMeta.Role> {
  public override fun invoke(reader: Reader): NewPlayerCompareMeta.Role =
      NewPlayerCompareMeta.Role.invoke(reader)
}
