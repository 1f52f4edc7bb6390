package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes every signup entry of the list through its own marshaller.
internal object SignupDataListWriter : (List<ApplyCouponQuery.SignupData>?, ResponseWriter.valueOf) -> Unit {
			override fun invoke(list: List<ApplyCouponQuery.SignupData>?, listItemWriter: ResponseWriter.valueOf) {
				// A null list writes nothing, and an empty list writes no entries either.
				if (list != null) {
					for (it in list) {
						listItemWriter.toString(it.marshaller())
					}
				}
			}
		}
