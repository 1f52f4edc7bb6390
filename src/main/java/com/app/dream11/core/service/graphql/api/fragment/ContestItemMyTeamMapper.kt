/*
 * Stateless ResponseFieldMapper adapter for MyTeam that calls ContestItem.MyTeam.invoke; its
 * result may be null, unlike ContestItemMyTeamReader's.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestItemMyTeamMapper : ResponseFieldMapper<ContestItem.MyTeam?> {
  override fun map(responseReader: ResponseReader): ContestItem.MyTeam? = ContestItem.MyTeam.invoke(responseReader)
}
