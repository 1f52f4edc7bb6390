package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CurrencyLabel
import o.removeCancellable

/**
 * Lets CurrencyLabel.invoke be passed wherever a reader function is expected.
 */
internal object CurrencyLabelReader : (removeCancellable) -> CurrencyLabel {
			override fun invoke(reader: removeCancellable): CurrencyLabel = CurrencyLabel.invoke(reader)
		}
