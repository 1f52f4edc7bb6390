package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Nullable here, though ContestItemMyTeamReader declares MyTeam non-null.
 */
class ContestItemMyTeamMapper : ResponseMapper<ContestItem.MyTeam?> {
  override fun map(responseReader: ResponseReader): ContestItem.MyTeam? = ContestItem.MyTeam.invoke(responseReader)
}
