package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

class SaveMSDFPDetailsVariablesMarshaller(private val mutation: SaveMSDFPDetailsMutation) : initializeReflectiveFields {
  @Throws(IOException::class)
  override fun marshal(writer: OnBackPressedCallback) {
    // Variable names here must match the keys in SaveMSDFPDetailsVariables.valueMap.
    writer.`ag$a`("deviceAttributes", mutation.deviceAttributes)
    writer.`ag$a`("dfpSessionId", mutation.dfpSessionId)
  }
}
