/*
 * Wraps AmountInfo's invoke factory as a function object that builds an AmountInfo from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.AmountInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object AmountInfoReader : (ResponseReader) -> AmountInfo {
			override fun invoke(reader: ResponseReader): AmountInfo = AmountInfo.invoke(reader)
		}
