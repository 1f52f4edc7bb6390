/*
 * ResponseFieldMapper for WinningDeducted; map hands the response reader to the WinningDeducted
 * constructor and returns the result, doing no reading itself.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.WinningDeducted
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentWinningDeductedMapper : ResponseFieldMapper<WinningDeducted> {
    override fun map(responseReader: ResponseReader) = WinningDeducted(
        responseReader
    )
}
