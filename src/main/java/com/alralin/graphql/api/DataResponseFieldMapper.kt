/*
 * Maps an Apollo response to the enrol-and-pay mutation's Data by handing the reader to
 * Data.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = VscEnrolAndPayMutation.Data.invoke(responseReader)
}
