/*
 * Singleton function form of Rule.invoke; NextLevelRulesReader nests it to read each rule list
 * item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Rule
import com.apollographql.apollo.api.internal.ResponseReader

internal object RuleReader : Function1<ResponseReader, Rule> {
  override fun invoke(reader: ResponseReader): Rule = Rule.invoke(reader)
}
