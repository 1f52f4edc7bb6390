/*
 * Wraps DiscountPrice's invoke factory as a function object building a DiscountPrice from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.DiscountPrice
import com.apollographql.apollo.api.internal.ResponseReader

internal object DiscountPriceReader : (ResponseReader) -> DiscountPrice {
			override fun invoke(reader: ResponseReader): DiscountPrice = DiscountPrice.invoke(reader)
		}
