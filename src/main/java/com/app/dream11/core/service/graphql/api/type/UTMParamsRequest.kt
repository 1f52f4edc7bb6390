/*
 * Packs up to seven campaign strings into an input object for the request. The marshaller writes
 * each field whose Input is defined, in declaration order, and skips absent ones, so callers set
 * only the values they actually have.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The schema's UTMParamsRequest input: the campaign parameters the user arrived with.
 */
data class UTMParamsRequest(
  val utmSource: Input<String> = Input.absent(),
  val utmMedium: Input<String> = Input.absent(),
  val utmTerm: Input<String> = Input.absent(),
  val utmContent: Input<String> = Input.absent(),
  val utmCampaign: Input<String> = Input.absent(),
  val utmRetarget: Input<String> = Input.absent(),
  val utmRetargetContent: Input<String> = Input.absent()
) : InputType {
  /**
   * Unlike the camelCase properties, the wire keys are snake_case: utmSource becomes utm_source
   * and utmRetargetContent becomes utm_retarget_content. A property rename therefore leaves the
   * request unchanged, but editing a key string alters it.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this.utmSource.defined) {
      writer.writeString("utm_source", this.utmSource.value)
    }
    if (this.utmMedium.defined) {
      writer.writeString("utm_medium", this.utmMedium.value)
    }
    if (this.utmTerm.defined) {
      writer.writeString("utm_term", this.utmTerm.value)
    }
    if (this.utmContent.defined) {
      writer.writeString("utm_content", this.utmContent.value)
    }
    if (this.utmCampaign.defined) {
      writer.writeString("utm_campaign", this.utmCampaign.value)
    }
    if (this.utmRetarget.defined) {
      writer.writeString("utm_retarget", this.utmRetarget.value)
    }
    if (this.utmRetargetContent.defined) {
      writer.writeString("utm_retarget_content", this.utmRetargetContent.value)
    }
  }
}
