package com.alneren.payment

import runtime.ObjectWriter

// Writes every item of a (possibly absent) list through its own marshaller.
internal object ItemsListWriter : (List<GetPaymentPassesQuery.Item>?, ObjectWriter.ListWriter) -> Unit {
    override fun invoke(list: List<GetPaymentPassesQuery.Item>?, listItemWriter: ObjectWriter.ListWriter) {
        // A null list makes no writeObject calls; otherwise items are written in list order.
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
