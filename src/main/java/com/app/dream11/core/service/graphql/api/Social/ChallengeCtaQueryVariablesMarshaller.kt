/*
 * Serialises the ChallengeCtaQuery inputs through an InputFieldWriter, writing each variable under
 * the same name that ChallengeCtaQueryVariables uses as its map key.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.io.IOException
class ChallengeCtaQueryVariablesMarshaller(
  private val query: ChallengeCtaQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The two user ids are written exactly as the query holds them.
    writer.`ag$a`("myUserId", query.myUserId)
    writer.`ag$a`("otherUserId", query.otherUserId)
    // Both enum-like settings are sent by their rawValue string, so the query must hold a non-null
    // featureName and settingName.
    writer.`ag$a`("featureName", query.featureName.rawValue)
    writer.`ag$a`("settingName", query.settingName.rawValue)
  }
}
