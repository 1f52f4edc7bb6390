/*
 * Implements ResponseFieldMapper for Rule by passing the reader unchanged to Rule.invoke and
 * returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Rule
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RuleMapper : ResponseFieldMapper<Rule> {
  override fun map(responseReader: ResponseReader): Rule = Rule.invoke(responseReader)
}
