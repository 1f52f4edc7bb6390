/*
 * Implements ResponseFieldMapper for NextRewards by passing the reader unchanged to
 * NextRewards.invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.NextRewards
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextRewardsMapper : ResponseFieldMapper<NextRewards> {
  override fun map(responseReader: ResponseReader): NextRewards = NextRewards.invoke(responseReader)
}
