package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.DiscountPrice
import o.removeCancellable

/**
 * Lets DiscountPrice.invoke be passed wherever a reader function is expected.
 */
internal object DiscountPriceReader : (removeCancellable) -> DiscountPrice {
			override fun invoke(reader: removeCancellable): DiscountPrice = DiscountPrice.invoke(reader)
		}
