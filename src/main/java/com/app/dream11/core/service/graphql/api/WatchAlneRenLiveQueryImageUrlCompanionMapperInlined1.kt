/*
 * Exposes ImageUrl.invoke through the ResponseFieldMapper interface; map hands the reader straight
 * to it, so the result is whatever ImageUrl.invoke builds from that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryImageUrlCompanionMapperInlined1 : ResponseFieldMapper<ImageUrl> {
  override fun map(responseReader: ResponseReader): ImageUrl {
    val `ImageUrl`: ImageUrl = ImageUrl.invoke(responseReader)
    return `ImageUrl`
  }
}
