/*
 * Implements ResponseFieldMapper for FeesDetail, and map returns the result of FeesDetail.invoke,
 * the same parsing the fees details item reader applies to each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryFeesDetailMapper : ResponseFieldMapper<FeesDetail> {
  public override fun map(responseReader: ResponseReader): FeesDetail = FeesDetail.invoke(responseReader)
}
