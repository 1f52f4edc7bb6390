/*
 * Reads one list item as a Rule by nesting RuleReader; the non-null cast throws if the item reads
 * as null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Rule
import com.apollographql.apollo.api.internal.ResponseReader

internal object NextLevelRulesReader : Function1<ResponseReader.ListItemReader, Rule> {
  override fun invoke(reader: ResponseReader.ListItemReader): Rule = reader.readObject(RuleReader) as Rule
}
