package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.TotalAmount
import o.removeCancellable

/**
 * Lets TotalAmount.invoke be passed wherever a reader function is expected.
 */
internal object TotalAmountReader : (removeCancellable) -> TotalAmount {
			override fun invoke(reader: removeCancellable): TotalAmount = TotalAmount.invoke(reader)
		}
