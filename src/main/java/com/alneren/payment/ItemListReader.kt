package com.alneren.payment

import runtime.FieldReader

// Reads one list element as an object using ItemReader.
internal object ItemListReader : (FieldReader.ListReader) -> GetPaymentPassesQuery.Item {
    override fun invoke(reader: FieldReader.ListReader): GetPaymentPassesQuery.Item {
        // Element parsing goes through ItemReader, which wraps Item.Reader.read.
        return reader.readObject(ItemReader)
    }
}
