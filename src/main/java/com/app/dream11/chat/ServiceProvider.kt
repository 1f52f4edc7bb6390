package com.app.dream11.chat

import android.content.Context
import com.app.dream11.core.service.PermissionEnum
import io.reactivex.Observable
import java.io.File

/** The services that the chat feature runs on. */
interface ServiceProvider {
    fun connectionService(): SendbirdConnectionService
    fun templateStorage(): ChatTemplateStorage
    fun featureFlags(): FeatureFlags
    fun platformServices(): PlatformServices
}

/** The app's remote feature switches and values. */
interface FeatureFlags {
    fun isEnabled(key: String): Boolean
    fun getLong(key: String): Long
    fun getString(key: String): String
}

/** What the feature asks of the platform: the screen shown, permissions, sharing, files and toasts. */
interface PlatformServices {
    fun getCurrentScreenName(): String
    fun askForStorageWritePermission(): Observable<PermissionEnum>
    fun copyToClipboard(text: String)
    fun isAppInstalled(packageName: String): Boolean
    fun shareText(text: String)
    fun shareText(title: String, text: String)
    fun compressImage(filePath: String, maxWidth: Int, maxHeight: Int, quality: Int): Observable<File>
    fun deleteFile(file: File): Boolean
    fun showToastAtCenter(message: String)
}
