/*
 * Wraps SignupData.Reader.read as a function value, which SignupDataListReader hands to readObject
 * for each list element.
 */
package com.alneren.payment

import runtime.FieldReader

internal object SignupDataReader : (FieldReader) -> GetPaymentPassesQuery.SignupData {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.SignupData {
        return GetPaymentPassesQuery.SignupData.Reader.read(reader)
    }
}
