/*
 * Wraps the Content parser as a function value; each call delegates to Content.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object ContentReader : (FieldReader) -> GetPaymentPassesQuery.Content {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Content {
        return GetPaymentPassesQuery.Content.Reader.read(reader)
    }
}
