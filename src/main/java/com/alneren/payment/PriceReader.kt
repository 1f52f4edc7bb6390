/*
 * Lets callers pass Price's invoke factory as a function, turning a ResponseReader into a Price.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Price
import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceReader : (ResponseReader) -> Price {
			override fun invoke(reader: ResponseReader): Price = Price.invoke(reader)
		}
