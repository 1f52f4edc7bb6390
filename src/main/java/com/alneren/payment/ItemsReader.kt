/*
 * Wraps the Items parser as a function value; each call delegates to Items.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object ItemsReader : (FieldReader) -> GetPaymentPassesQuery.Items {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Items {
        return GetPaymentPassesQuery.Items.Reader.read(reader)
    }
}
