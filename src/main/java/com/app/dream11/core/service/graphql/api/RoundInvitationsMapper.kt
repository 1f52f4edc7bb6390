/*
 * Exposes RoundInvitations parsing as a ResponseFieldMapper by delegating the reader to
 * MyMatchesCarouselQuery.RoundInvitations.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoundInvitationsMapper : ResponseFieldMapper<MyMatchesCarouselQuery.RoundInvitations> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.RoundInvitations = MyMatchesCarouselQuery.RoundInvitations.invoke(responseReader)
}
