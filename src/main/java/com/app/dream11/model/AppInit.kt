package com.app.dream11.model

import java.io.Serializable

/** The backend's answer to the app's start (GET /init/v3): the version update that it asks for, with its prompt. */
class AppInit(
    val versionUpdateModel: VersionUpdateModel = VersionUpdateModel(),
    val upgradeMessageTitle: String? = null,
    val upgradeDescription: String? = null,
    val imageUrl: String? = null,
) : Serializable {
    /** Where the update is had (the home controller's link: the backend's, else the app's Play Store page). */
    val appUrl: String get() = o.HomeScreenController().updateUrl(this)
}

/**
 * The versions that the backend asks for: below minVersion the app must update; below latestVersion an update is
 * offered to the percentage of users given (100: all).
 */
class VersionUpdateModel(
    val minVersion: Int? = null,
    val latestVersion: Int? = null,
    val percentage: Int? = null,
    val url: String? = null,
) : Serializable
