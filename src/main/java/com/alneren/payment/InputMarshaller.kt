/*
 * Serializes the query's variables into an input field writer, writing paymentPassesInput as a
 * nested object through its own marshaller, then matchId as an integer.
 */
package com.alneren.payment

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InputMarshaller(private val query: GetPaymentPassesQuery) : InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("paymentPassesInput", query.paymentPassesInput.marshaller())
        writer.writeInt("matchId", query.matchId)
    }
}
