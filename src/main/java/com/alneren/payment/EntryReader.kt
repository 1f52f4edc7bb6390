/*
 * Wraps the Entry parser as a function value; each call delegates to Entry.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object EntryReader : (FieldReader) -> GetPaymentPassesQuery.Entry {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Entry {
        return GetPaymentPassesQuery.Entry.Reader.read(reader)
    }
}
