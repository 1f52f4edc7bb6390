package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Data
import o.addCancellable
import o.removeCancellable

/**
 * Maps a whole response to Data; instances hold no state, so any can be reused.
 */
class ResponseMapper : addCancellable<Data> {
			override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
		}
