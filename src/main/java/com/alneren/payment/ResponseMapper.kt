/*
 * Maps an apollo ResponseReader to the ApplyCouponQuery Data root by delegating to Data's invoke
 * factory.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
		}
