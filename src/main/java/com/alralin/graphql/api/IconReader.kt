/*
 * Builds an Icon from a response reader by passing the reader straight to Icon's constructor.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Icon
import com.apollographql.apollo.api.internal.ResponseReader

internal object IconReader : Function1<ResponseReader, Icon> {
  public override operator fun  invoke(reader: ResponseReader): Icon = Icon(reader)
}
