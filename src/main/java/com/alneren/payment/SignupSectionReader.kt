/*
 * Wraps the SignupSection parser as a function value; each call delegates to
 * SignupSection.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object SignupSectionReader : (FieldReader) -> GetPaymentPassesQuery.SignupSection {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.SignupSection {
        return GetPaymentPassesQuery.SignupSection.Reader.read(reader)
    }
}
