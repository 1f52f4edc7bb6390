/*
 * Stateless Function1 that parses an ImageUrl object from a ResponseReader; the ImageUrl list
 * element reader passes it to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvoke1ImageUrl11 :
    Function1<ResponseReader, ImageUrl> {
  override operator fun invoke(reader: ResponseReader): ImageUrl {
    return ImageUrl.invoke(reader)
  }
}
