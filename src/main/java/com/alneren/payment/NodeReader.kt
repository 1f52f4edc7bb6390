/*
 * Wraps the Node parser as a function value; each call delegates to Node.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object NodeReader : (FieldReader) -> GetPaymentPassesQuery.Node {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Node {
        return GetPaymentPassesQuery.Node.Reader.read(reader)
    }
}
