/*
 * Picks a resume point from a token data source, preferring a non-empty token over the default
 * timestamp.
 */
package com.sendbird.android.internal.handler;

import com.sendbird.android.internal.utils.Either;

import kotlin.jvm.internal.Intrinsics;

public final class TokenDataSourceKt {
    public static final Either<String, Long> getTokenOrTs(TokenDataSource tokenDataSource) {
        Intrinsics.checkNotNullParameter(tokenDataSource, "<this>");
        String token = tokenDataSource.getToken();
        boolean isEmpty = false;
        // An empty token counts as missing. Token "" with timestamp 5 gives Right(5), and with no
        // timestamp the result is null.
        if (token == null || token.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            token = null;
        }
        if (token != null) {
            return new Either.Left(token);
        }
        Long defaultTimestamp = tokenDataSource.getDefaultTimestamp();
        return defaultTimestamp != null ? new Either.Right(Long.valueOf(defaultTimestamp.longValue())) : null;
    }
}
