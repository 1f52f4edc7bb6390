/*
 * Wraps NewPlayerCompareMeta.Type.invoke in a singleton function object, so object reads of the
 * type field can reuse one instance.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NewPlayerCompareMetaCompanionTypeReader : Function1<ResponseReader,
    NewPlayerCompareMeta.Type> {
  public override fun invoke(reader: ResponseReader): NewPlayerCompareMeta.Type =
      NewPlayerCompareMeta.Type.invoke(reader)
}
