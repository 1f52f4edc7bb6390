/*
 * Maps a whole response by passing its field reader to Data.Reader.read, producing the query's
 * top-level Data.
 */
package com.alneren.payment

import runtime.FieldMapper
import runtime.FieldReader

class ResponseMapper : FieldMapper<GetPaymentPassesQuery.Data> {

    override fun map(responseReader: FieldReader): GetPaymentPassesQuery.Data {
        return GetPaymentPassesQuery.Data.Reader.read(responseReader)
    }
}
