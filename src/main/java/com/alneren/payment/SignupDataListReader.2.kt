package com.alneren.payment

import runtime.FieldReader

// Reads one list element as an object using SignupDataReader.
internal object SignupDataListReader : (FieldReader.ListReader) -> GetPaymentPassesQuery.SignupData {
    override fun invoke(reader: FieldReader.ListReader): GetPaymentPassesQuery.SignupData {
        // Element parsing goes through SignupDataReader, which wraps SignupData.Reader.read.
        return reader.readObject(SignupDataReader)
    }
}
