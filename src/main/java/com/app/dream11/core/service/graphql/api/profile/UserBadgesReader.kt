/*
 * A singleton function object that reads ProfileQuery.Badges by forwarding the ResponseReader to
 * ProfileQuery.Badges.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserBadgesReader : Function1<ResponseReader, ProfileQuery.Badges> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.Badges =
      ProfileQuery.Badges.invoke(reader)
}
