/*
 * Wraps NewPlayerCompareMeta.Role.invoke in a singleton function object, so object reads of the
 * role field can reuse one instance.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NewPlayerCompareMetaCompanionRoleReader : Function1<ResponseReader,
    NewPlayerCompareMeta.Role> {
  public override fun invoke(reader: ResponseReader): NewPlayerCompareMeta.Role =
      NewPlayerCompareMeta.Role.invoke(reader)
}
