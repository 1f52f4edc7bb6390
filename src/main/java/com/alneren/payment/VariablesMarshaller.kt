/*
 * Supplies the query's variables by writing its input object's marshaller under the name "input".
 */
package com.alneren.payment

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class VariablesMarshaller(
    private val query: ApplyCouponQuery
) : initializeReflectiveFields {
    override fun marshal(writer: OnBackPressedCallback) {
        writer.`ag$a`("input", query.input.marshaller())
    }
}
