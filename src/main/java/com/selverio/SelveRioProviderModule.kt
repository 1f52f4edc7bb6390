/*
 * Exposes native auth calls to React Native as the module named by NAME. Each spec method forwards
 * to a static method on DreamAuthLoginProviderImpl, and handleRedirect turns that blocking call
 * into a promise result.
 */
package com.selverio

import android.content.Context
import com.dreamauthloginprovider.NativeSelveRioProviderSpec
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import auth.DreamAuthLoginProviderImpl

@ReactModule(name = SelveRioProviderModule.NAME)
class SelveRioProviderModule(reactContext: ReactApplicationContext) :
  NativeSelveRioProviderSpec(reactContext) {

  private val selveRioProviderModuleImpl = DreamAuthLoginProviderImpl()

  val reactContext : ReactApplicationContext = reactContext

  override fun getName(): String {
    return NAME
  }

  override fun multiply(a: Double, b: Double): Double {
    return DreamAuthLoginProviderImpl.multiply(a, b)
  }

  override fun add(a: Double, b: Double): Double {
    return DreamAuthLoginProviderImpl.add(a, b)
  }

  override fun handleRedirect(
    uri: String,
    refreshToken: String?,
    baseUrl: String,
    providerApp: String,
    promise: Promise
  ) {
    // The promise resolves with null once the call returns. Any Exception is rejected under the
    // single code HANDLE_REDIRECT_ERROR with its message appended, so JavaScript cannot tell
    // failure causes apart by code.
    try {
      val context: Context = reactApplicationContext
      DreamAuthLoginProviderImpl.handleRedirect(context, uri, refreshToken, baseUrl, providerApp)
      promise.resolve(null)
    } catch (e: Exception) {
      promise.reject("HANDLE_REDIRECT_ERROR", "Failed to handle redirect: ${e.message}", e)
    }
  }

  companion object {
    const val NAME = "SelveRioProvider"
  }
}
