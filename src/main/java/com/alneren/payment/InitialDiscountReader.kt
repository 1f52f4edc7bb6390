package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.InitialDiscount
import o.removeCancellable

/**
 * Lets InitialDiscount.invoke be passed wherever a reader function is expected.
 */
internal object InitialDiscountReader : (removeCancellable) -> InitialDiscount {
			override fun invoke(reader: removeCancellable): InitialDiscount = InitialDiscount.invoke(reader)
		}
