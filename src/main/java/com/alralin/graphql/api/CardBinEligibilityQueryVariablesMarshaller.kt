/*
 * Writes the query's variables as named string arguments in a fixed order; the five required
 * values go out as they are, while paymentFlow is optional.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BinDetailsPaymentFlow
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Denotes input field marshaller used to marshal query variables to map of argument name to argument value
 */
class CardBinEligibilityQueryVariablesMarshaller(private val query: CardBinEligibilityQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", query.merchantKey)
        writer.writeString("accountKey", query.accountKey)
        writer.writeString("cardBin", query.cardBin)
        writer.writeString("checksum", query.checksum)
        writer.writeString("base64Request", query.base64Request)
        // An undefined paymentFlow is left out of the arguments entirely; a defined null is still
        // written, as a null value.
        if (query.paymentFlow.defined) {
            writer.writeString("paymentFlow", (query.paymentFlow.value as BinDetailsPaymentFlow?)?.rawValue)
        }
    }
}
