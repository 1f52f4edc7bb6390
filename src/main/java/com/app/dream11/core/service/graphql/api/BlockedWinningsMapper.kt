package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.BlockedWinnings
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; all field parsing is done by BlockedWinnings.invoke on the reader.
 */
public class BlockedWinningsMapper : ResponseMapper<BlockedWinnings> {
  public override fun map(responseReader: ResponseReader): BlockedWinnings =
      BlockedWinnings.invoke(responseReader)
}
