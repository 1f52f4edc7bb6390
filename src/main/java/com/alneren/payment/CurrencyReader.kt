/*
 * Lets callers pass Currency's invoke factory as a function, turning a ResponseReader into a
 * Currency.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Currency
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyReader : (ResponseReader) -> Currency {
			override fun invoke(reader: ResponseReader): Currency = Currency.invoke(reader)
		}
