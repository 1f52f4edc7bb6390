/*
 * Wraps BlockedWinnings.invoke as a stateless singleton Function1, so it can be passed wherever a
 * reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.BlockedWinnings
import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockedWinningsReader: Function1<ResponseReader, BlockedWinnings> {
  public override fun invoke(reader: ResponseReader): BlockedWinnings = BlockedWinnings.invoke(reader)
}
