/*
 * Wraps PlayerCompareMeta.Squad.invoke in a singleton function object, so object reads of the
 * squad field can reuse one instance.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerCompareMetaCompanionSquadReader : Function1<ResponseReader, PlayerCompareMeta.Squad> {
  public override fun invoke(reader: ResponseReader): PlayerCompareMeta.Squad =
      PlayerCompareMeta.Squad.invoke(reader)
}
