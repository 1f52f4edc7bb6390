/*
 * Exposes the query's variables in two forms: valueMap returns paymentPassesInput and matchId
 * keyed by name, and marshaller returns an InputMarshaller that writes those same two values.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class VariablesMarshalling internal constructor(private val query: GetPaymentPassesQuery) : Operation.Variables() {

    override fun valueMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["paymentPassesInput"] = query.paymentPassesInput
        map["matchId"] = query.matchId
        return map
    }

    override fun marshaller(): InputFieldMarshaller {
        return InputMarshaller(query)
    }
}
