package com.alneren.payment

import runtime.FieldReader

// Reads one list element as an object using SettingsReader.
internal object SettingsListReader : (FieldReader.ListReader) -> GetPaymentPassesQuery.Settings {
    override fun invoke(reader: FieldReader.ListReader): GetPaymentPassesQuery.Settings {
        // Element parsing goes through SettingsReader, which wraps Settings.Reader.read.
        return reader.readObject(SettingsReader)
    }
}
