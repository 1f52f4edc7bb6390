package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Price
import o.removeCancellable

/**
 * Lets Price.invoke be passed wherever a reader function is expected.
 */
internal object PriceReader : (removeCancellable) -> Price {
			override fun invoke(reader: removeCancellable): Price = Price.invoke(reader)
		}
