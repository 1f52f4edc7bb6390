/*
 * Supplies the query's response mapper by wrapping Data's companion reader, so parsing a
 * ContestsPostLockQuery response begins by building the Data root.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_responseFieldMapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Data =
      ContestsPostLockQuery.Data.invoke(responseReader)
}
