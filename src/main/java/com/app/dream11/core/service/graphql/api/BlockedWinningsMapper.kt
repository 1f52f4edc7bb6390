/*
 * Exposes AccountQuery.BlockedWinnings parsing through Apollo's ResponseFieldMapper interface, and
 * the class holds no state, so map just forwards the reader to BlockedWinnings.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.BlockedWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BlockedWinningsMapper : ResponseFieldMapper<BlockedWinnings> {
  public override fun map(responseReader: ResponseReader): BlockedWinnings =
      BlockedWinnings.invoke(responseReader)
}
