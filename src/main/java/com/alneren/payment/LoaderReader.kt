/*
 * Wraps the Loader parser as a function value; each call delegates to Loader.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object LoaderReader : (FieldReader) -> GetPaymentPassesQuery.Loader {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Loader {
        return GetPaymentPassesQuery.Loader.Reader.read(reader)
    }
}
