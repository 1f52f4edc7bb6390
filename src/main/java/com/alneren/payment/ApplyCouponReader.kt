package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.ApplyCoupon
import o.removeCancellable

/**
 * Lets ApplyCoupon.invoke be passed wherever a reader function is expected.
 */
internal object ApplyCouponReader : (removeCancellable) -> ApplyCoupon {
			override fun invoke(reader: removeCancellable): ApplyCoupon = ApplyCoupon.invoke(reader)
		}
