/*
 * ResponseFieldMapper for RemainingAmt; map hands the response reader to the RemainingAmt
 * constructor, so the field parsing rules live only in that class.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.RemainingAmt
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentRemainingAmtMapper : ResponseFieldMapper<RemainingAmt> {
    override fun map(responseReader: ResponseReader) = RemainingAmt(
        responseReader
    )
}
