/*
 * Function object that reads the comments field by passing the response reader to the
 * GIFeed.Comments constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Companion$invoke$1$comments$1` : Function1<ResponseReader, GIFeed.Comments> {
  public override operator fun invoke(reader: ResponseReader): GIFeed.Comments = GIFeed.Comments(reader)
}
