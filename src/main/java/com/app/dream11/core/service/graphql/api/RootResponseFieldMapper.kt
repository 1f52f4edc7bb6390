/*
 * Entry mapper for the whole MyProfileQuery response: hands the top-level reader to Data.invoke
 * and returns the resulting Data.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RootResponseFieldMapper : ResponseFieldMapper<MyProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
