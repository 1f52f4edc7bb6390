package com.alneren.payment

import runtime.ObjectWriter

// Writes every signup entry of a (possibly absent) list through its own marshaller.
internal object SignupDataListWriter : (List<GetPaymentPassesQuery.SignupData>?, ObjectWriter.ListWriter) -> Unit {
    override fun invoke(
        list: List<GetPaymentPassesQuery.SignupData>?,
        listItemWriter: ObjectWriter.ListWriter
    ) {
        // A null list makes no writes; each entry serializes itself through its marshaller, in
        // list order.
        if (list != null) {
            for (data in list) {
                listItemWriter.writeObject(data.marshaller())
            }
        }
    }
}
