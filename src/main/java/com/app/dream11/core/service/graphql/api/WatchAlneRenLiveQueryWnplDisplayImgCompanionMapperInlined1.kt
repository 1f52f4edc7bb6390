/*
 * Exposes WnplDisplayImg.invoke as a ResponseFieldMapper; map passes the reader through unchanged
 * and returns what that parser builds, with no state kept between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryWnplDisplayImgCompanionMapperInlined1 : ResponseFieldMapper<WnplDisplayImg> {
  override fun map(responseReader: ResponseReader): WnplDisplayImg {
    val `WnplDisplayImg`: WnplDisplayImg = WnplDisplayImg.invoke(responseReader)
    return `WnplDisplayImg`
  }
}
