/*
 * Writes a PaymentSectionsQuery's variables into the request input, one string field for each of
 * its five properties.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class PaymentSectionsQueryVariablesMarshaller(
  private val query: PaymentSectionsQuery
) : InputFieldMarshaller {
  /**
   * Exceptions from the writer are not caught here and pass to the caller.
   */
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter): Unit {
    // Each variable is written under a fixed name, in this order.
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
  }
}
