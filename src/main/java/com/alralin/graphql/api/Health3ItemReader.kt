/*
 * Builds a Health3 from a response reader by passing the reader straight to Health3's constructor.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Health3
import com.apollographql.apollo.api.internal.ResponseReader

internal object Health3ItemReader : Function1<ResponseReader, Health3> {
  public override operator fun  invoke(reader: ResponseReader): Health3 = Health3(reader)
}
