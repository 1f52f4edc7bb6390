/*
 * Exposes PriceCurrency's invoke factory as a function object that reads a PriceCurrency from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.PriceCurrency
import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceCurrencyReader : (ResponseReader) -> PriceCurrency {
			override fun invoke(reader: ResponseReader): PriceCurrency = PriceCurrency.invoke(reader)
		}
