package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CouponDiscount
import o.removeCancellable

/**
 * Lets CouponDiscount.invoke be passed wherever a reader function is expected.
 */
internal object CouponDiscountReader : (removeCancellable) -> CouponDiscount {
			override fun invoke(reader: removeCancellable): CouponDiscount =
					CouponDiscount.invoke(reader)
		}
