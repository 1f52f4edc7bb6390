package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.VerificationOption

/**
 * Enum list items arrive as strings and pass through safeValueOf.
 */
internal object WithdrawalOptionsAddVerificationOptionsReader : Function1<ResponseReader.ListItemReader,
        VerificationOption> {
    public override fun invoke(reader: ResponseReader.ListItemReader): VerificationOption =
        VerificationOption.safeValueOf(reader.readString())
}
