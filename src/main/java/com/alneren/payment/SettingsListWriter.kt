package com.alneren.payment

import runtime.ObjectWriter

// Writes every settings entry of a (possibly absent) list through its own marshaller.
internal object SettingsListWriter : (List<GetPaymentPassesQuery.Settings>?, ObjectWriter.ListWriter) -> Unit {
    override fun invoke(
        list: List<GetPaymentPassesQuery.Settings>?,
        listItemWriter: ObjectWriter.ListWriter
    ) {
        // A null list makes no writes; each entry serializes itself through its marshaller, in
        // list order.
        if (list != null) {
            for (settings in list) {
                listItemWriter.writeObject(settings.marshaller())
            }
        }
    }
}
