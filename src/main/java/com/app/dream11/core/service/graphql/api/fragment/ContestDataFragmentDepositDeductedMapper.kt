/*
 * ResponseFieldMapper for DepositDeducted that hands the response reader to the DepositDeducted
 * constructor; the mapper holds no fields, so one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.DepositDeducted
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentDepositDeductedMapper : ResponseFieldMapper<DepositDeducted> {
    override fun map(responseReader: ResponseReader) = DepositDeducted(
        responseReader
    )
}
