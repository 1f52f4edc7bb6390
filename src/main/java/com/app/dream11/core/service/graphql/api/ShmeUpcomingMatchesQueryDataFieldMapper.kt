package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts Data.invoke to ResponseFieldMapper and adds no parsing itself.
 */
public class ShmeUpcomingMatchesQueryDataFieldMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Data> {
  override
      fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data =
      ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
