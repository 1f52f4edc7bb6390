package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CurrencyInfo
import o.removeCancellable

/**
 * Lets CurrencyInfo.invoke be passed wherever a reader function is expected.
 */
internal object CurrencyInfoReader : (removeCancellable) -> CurrencyInfo {
			override fun invoke(reader: removeCancellable): CurrencyInfo = CurrencyInfo.invoke(reader)
		}
