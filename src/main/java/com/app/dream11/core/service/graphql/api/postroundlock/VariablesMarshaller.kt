/*
 * Writes the HeadToHeadRematchQuery's variables into an InputFieldWriter: myUserId and otherUserId
 * as ints, and settingName as the raw string value of the query's setting.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: HeadToHeadRematchQuery) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("myUserId", query.myUserId
    )
    writer.writeInt("otherUserId", query.otherUserId)
    writer.writeString("settingName", query.settingName.rawValue)
  }
}
