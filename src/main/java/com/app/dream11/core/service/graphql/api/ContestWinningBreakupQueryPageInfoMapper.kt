/*
 * Implements ResponseFieldMapper for PageInfo by forwarding the ResponseReader to PageInfo.invoke
 * and returning the result unchanged, with no added checks.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryPageInfoMapper : ResponseFieldMapper<PageInfo> {
  public override fun map(responseReader: ResponseReader): PageInfo = PageInfo.invoke(responseReader)
}
