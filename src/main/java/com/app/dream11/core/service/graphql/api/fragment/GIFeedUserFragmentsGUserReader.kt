/*
 * Reads the gUser fragment of GIFeed.User.Fragments by passing the response reader to the GUser
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$User$Fragments$Companion$invoke$1$gUser$1` : Function1<ResponseReader, GUser> {
  public override operator fun invoke(reader: ResponseReader): GUser = GUser(reader)
}
