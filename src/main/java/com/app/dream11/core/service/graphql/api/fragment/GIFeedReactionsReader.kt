/*
 * Function object that reads the reactions field by handing the response reader to the
 * GIFeed.Reactions constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Companion$invoke$1$reactions$1` : Function1<ResponseReader, GIFeed.Reactions> {
  public override operator fun invoke(reader: ResponseReader): GIFeed.Reactions = GIFeed.Reactions(reader)
}
