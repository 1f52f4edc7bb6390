/*
 * Wraps Item.Reader.read as a function value, which ItemListReader hands to readObject for each
 * list element.
 */
package com.alneren.payment

import runtime.FieldReader

internal object ItemReader : (FieldReader) -> GetPaymentPassesQuery.Item {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Item {
        return GetPaymentPassesQuery.Item.Reader.read(reader)
    }
}
