package com.alneren.payment

import java.io.IOException

import runtime.FieldMarshaller
import runtime.FieldWriter

class InputMarshaller(private val query: GetPaymentPassesQuery) : FieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: FieldWriter) {
        // These keys must match the ones VariablesMarshalling.valueMap uses for the same
        // variables.
        writer.writeObject("paymentPassesInput", query.paymentPassesInput.marshaller())
        writer.writeInt("matchId", query.matchId)
    }
}
