package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Maps a whole response to Data; instances hold no state, so any can be reused.
 */
class ResponseMapper : ResponseFieldMapper<Data> {
			override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
		}
