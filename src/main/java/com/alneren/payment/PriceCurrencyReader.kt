package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.PriceCurrency
import o.removeCancellable

/**
 * Lets PriceCurrency.invoke be passed wherever a reader function is expected.
 */
internal object PriceCurrencyReader : (removeCancellable) -> PriceCurrency {
			override fun invoke(reader: removeCancellable): PriceCurrency = PriceCurrency.invoke(reader)
		}
