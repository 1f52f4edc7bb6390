/*
 * Writes a list of verification details back out in Apollo's response form, writing each element
 * as an object through its own marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.GetVerificationDetailsQuery.GetVerificationDetail

internal object VerificationDetailsListWriter : Function2<List<GetVerificationDetail>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GetVerificationDetail>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list is treated as empty, so nothing is written.
        for (value: GetVerificationDetail in list.orEmpty()) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
