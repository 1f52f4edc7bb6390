/*
 * Exposes CurrencyInfo's invoke factory as a function object that reads a CurrencyInfo from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CurrencyInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyInfoReader : (ResponseReader) -> CurrencyInfo {
			override fun invoke(reader: ResponseReader): CurrencyInfo = CurrencyInfo.invoke(reader)
		}
