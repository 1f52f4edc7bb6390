package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CurrencyTypeInfo
import o.removeCancellable

/**
 * Lets CurrencyTypeInfo.invoke be passed wherever a reader function is expected.
 */
internal object CurrencyTypeInfoReader : (removeCancellable) -> CurrencyTypeInfo {
			override fun invoke(reader: removeCancellable): CurrencyTypeInfo = CurrencyTypeInfo.invoke(reader)
		}
