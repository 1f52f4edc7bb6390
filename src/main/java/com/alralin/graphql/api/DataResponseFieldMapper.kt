package com.alralin.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Maps the response root to VscEnrolAndPayMutation.Data, typed Any? by the interface.
 */
class DataResponseFieldMapper : addCancellable<Any?> {
  override fun map(responseReader: removeCancellable): Any? = VscEnrolAndPayMutation.Data.invoke(responseReader)
}
