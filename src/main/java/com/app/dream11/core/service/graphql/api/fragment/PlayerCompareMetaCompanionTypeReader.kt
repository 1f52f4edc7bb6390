/*
 * Wraps PlayerCompareMeta.Type.invoke in a singleton function object, so object reads of the type
 * field can reuse one instance.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerCompareMetaCompanionTypeReader : Function1<ResponseReader,
    PlayerCompareMeta.Type> {
  public override fun invoke(reader: ResponseReader): PlayerCompareMeta.Type =
      PlayerCompareMeta.Type.invoke(reader)
}
