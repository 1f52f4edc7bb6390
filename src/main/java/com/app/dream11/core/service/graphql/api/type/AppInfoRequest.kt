/*
 * Converts the four optional app-info values into the request's input object; a field left at
 * Input.absent() is omitted, while one that is set, even to null, is written under its schema key.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The schema's AppInfoRequest input: the app and install attribution sent with sign-in and verification.
 */
data class AppInfoRequest(
  val appId: Input<String> = Input.absent(),
  val appsFlyerId: Input<String> = Input.absent(),
  val appsFlyerChannelName: Input<String> = Input.absent(),
  val fromLogin: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this.appId.defined) {
      writer.writeString("appId", this.appId.value)
    }
    if (this.appsFlyerId.defined) {
      writer.writeString("appsFlyerId", this.appsFlyerId.value)
    }
    if (this.appsFlyerChannelName.defined) {
      writer.writeString("appsFlyerChannelName", this.appsFlyerChannelName.value)
    }
    if (this.fromLogin.defined) {
      // The Kotlin field fromLogin is sent under the key IsFromLogin, so renaming the property
      // does not change what the server receives, but editing this key does.
      writer.writeBoolean("IsFromLogin", this.fromLogin.value)
    }
  }
}
