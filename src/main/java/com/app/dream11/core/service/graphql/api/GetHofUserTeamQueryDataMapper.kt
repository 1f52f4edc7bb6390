package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Delegates to Data.invoke, so parsing rules live with the Data type.
 */
public class GetHofUserTeamQueryDataMapper : ResponseFieldMapper<GetHofUserTeamQuery.Data> {
  public override fun map(responseReader: ResponseReader): GetHofUserTeamQuery.Data =
      GetHofUserTeamQuery.Data.invoke(responseReader)
}
