package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.DiscountDetails
import o.removeCancellable

/**
 * Lets DiscountDetails.invoke be passed wherever a reader function is expected.
 */
internal object DiscountDetailsReader : (removeCancellable) -> DiscountDetails {
			override fun invoke(reader: removeCancellable): DiscountDetails = DiscountDetails.invoke(reader)
		}
