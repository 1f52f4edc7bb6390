package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.AmountInfo
import o.removeCancellable

/**
 * Lets AmountInfo.invoke be passed wherever a reader function is expected.
 */
internal object AmountInfoReader : (removeCancellable) -> AmountInfo {
			override fun invoke(reader: removeCancellable): AmountInfo = AmountInfo.invoke(reader)
		}
