package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

/**
 * Reads one list item with FlagWithNameFieldReader; the cast throws if the reader returns any
 * other type.
 */
internal object SquadFlagWithNameReader : `ViewDataBinding$4`<`RatingCompat$StarStyle`.values, HomeMyMatchesCarouselQuery.FlagWithName> {
    override fun invoke(reader: `RatingCompat$StarStyle`.values): HomeMyMatchesCarouselQuery.FlagWithName = reader.`$values`(FlagWithNameFieldReader) as HomeMyMatchesCarouselQuery.FlagWithName
}
