/*
 * Turns six optional campaign values into the banner query's input object. The marshaller visits
 * the fields in declaration order and writes only those whose Input is defined, so a
 * default-constructed instance serializes as an empty object.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The schema's BannerUtmParams input: install-referrer campaign parameters that select the banners shown.
 */
data class BannerUtmParams(
  val utmCampaign: Input<String> = Input.absent(),
  val utmContent: Input<String> = Input.absent(),
  val utmMedium: Input<String> = Input.absent(),
  val utmRef: Input<Int> = Input.absent(),
  val utmSource: Input<String> = Input.absent(),
  val utmTerm: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this.utmCampaign.defined) {
      writer.writeString("utmCampaign", this.utmCampaign.value)
    }
    if (this.utmContent.defined) {
      writer.writeString("utmContent", this.utmContent.value)
    }
    if (this.utmMedium.defined) {
      writer.writeString("utmMedium", this.utmMedium.value)
    }
    if (this.utmRef.defined) {
      // utmRef is the only Int field and goes through writeInt; the other five are strings written
      // under keys identical to their property names.
      writer.writeInt("utmRef", this.utmRef.value)
    }
    if (this.utmSource.defined) {
      writer.writeString("utmSource", this.utmSource.value)
    }
    if (this.utmTerm.defined) {
      writer.writeString("utmTerm", this.utmTerm.value)
    }
  }
}
