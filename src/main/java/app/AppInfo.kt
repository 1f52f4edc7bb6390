/*
 * Gives app and device facts on Android: a Gson-based JSON codec, package and version details from
 * PackageManager, and OS name, manufacturer, model and screen size.
 */
package app

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import com.google.gson.ToNumberPolicy

/**
 * A new codec is built on each access; numbers parse as Long when integral, otherwise as Double.
 */
public val gson: JsonCodec get() = GsonFactory()
    .numberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
    .create()

/**
 * The member property of Context takes precedence over this extension, so this returns Context's
 * own package name.
 */
public val Context.packageName: String get() =
    packageName

@get:Throws(PackageManager.NameNotFoundException::class)
public val Context.packageInfo: PackageInfo get() =
    packageManager.getPackageInfo(packageName, 0)

/**
 * Empty when the package has no version name.
 */
@get:Throws(PackageManager.NameNotFoundException::class)
public val Context.versionName: String get() =
    packageInfo.versionName ?: ""

public val osName: String get() =
    "Android"

public val manufacturer: String get() =
    Build.MANUFACTURER

/**
 * Height comes first, e.g. "2400x1080".
 */
public val Context.screenSize: String get() =
    resources.displayMetrics.run { "${heightPixels}x${widthPixels}" }

public val model: String get() =
    Build.MODEL
