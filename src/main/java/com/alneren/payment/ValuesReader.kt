/*
 * Wraps the Values parser as a function value; each call delegates to Values.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object ValuesReader : (FieldReader) -> GetPaymentPassesQuery.Values {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Values {
        return GetPaymentPassesQuery.Values.Reader.read(reader)
    }
}
