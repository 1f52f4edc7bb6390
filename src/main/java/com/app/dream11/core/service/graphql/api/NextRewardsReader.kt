/*
 * Singleton function form of NextRewards.invoke, for callers that expect a
 * ResponseReader-to-NextRewards function rather than a mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.NextRewards
import com.apollographql.apollo.api.internal.ResponseReader

internal object NextRewardsReader : Function1<ResponseReader, NextRewards> {
  override fun invoke(reader: ResponseReader): NextRewards = NextRewards.invoke(reader)
}
