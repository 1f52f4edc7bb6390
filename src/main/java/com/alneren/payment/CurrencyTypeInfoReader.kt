/*
 * Wraps CurrencyTypeInfo's invoke factory in a singleton function so a ResponseReader yields a
 * CurrencyTypeInfo.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CurrencyTypeInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyTypeInfoReader : (ResponseReader) -> CurrencyTypeInfo {
			override fun invoke(reader: ResponseReader): CurrencyTypeInfo = CurrencyTypeInfo.invoke(reader)
		}
