/*
 * Builds a GIFeed.TopComment from the object reader that the topComments list item reader passes
 * in.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GIFeed$Comments$Companion$invoke$1$topComments$1$1` : Function1<ResponseReader, GIFeed.TopComment> {
  public override operator fun invoke(reader: ResponseReader): GIFeed.TopComment = GIFeed.TopComment(reader)
}
