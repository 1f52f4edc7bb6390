/*
 * Function object that reads the user field by passing the response reader to the GIFeed.User
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Companion$invoke$1$user$1` : Function1<ResponseReader, GIFeed.User> {
  public override operator fun invoke(reader: ResponseReader): GIFeed.User = GIFeed.User(reader)
}
