/*
 * Builds the top-level MyTeamsQuery.Data result through Apollo's ResponseFieldMapper interface,
 * delegating all field reading to Data's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryDataMapper : ResponseFieldMapper<MyTeamsQuery.Data> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Data {
    return MyTeamsQuery.Data.invoke(responseReader)
  }
}
