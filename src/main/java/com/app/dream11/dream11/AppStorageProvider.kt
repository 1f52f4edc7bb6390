/*
 * Returns the application's storage, fetched anew on every invocation.
 */
package com.app.dream11.dream11

import o.D11Storage

internal object AppStorageProvider : () -> D11Storage {
    override fun invoke(): D11Storage = DreamApplication.valueOf().getStorage()
}
