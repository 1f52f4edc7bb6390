/*
 * Builds a new default Gson instance on every invoke.
 */
package com.app.dream11.chat.sendbird

import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
  override fun invoke(): Gson {
    return Gson()
  }
}
