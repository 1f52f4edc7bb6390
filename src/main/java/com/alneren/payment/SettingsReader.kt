/*
 * Wraps Settings.Reader.read as a function value, which SettingsListReader hands to readObject for
 * each list element.
 */
package com.alneren.payment

import runtime.FieldReader

internal object SettingsReader : (FieldReader) -> GetPaymentPassesQuery.Settings {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.Settings {
        return GetPaymentPassesQuery.Settings.Reader.read(reader)
    }
}
