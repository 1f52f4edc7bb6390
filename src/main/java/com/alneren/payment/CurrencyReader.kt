package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Currency
import o.removeCancellable

/**
 * Lets CurrencyReader be passed wherever a reader function is expected.
 */
internal object CurrencyReader : (removeCancellable) -> Currency {
			override fun invoke(reader: removeCancellable): Currency = Currency.invoke(reader)
		}
