package com.app.dream11.model

import java.io.Serializable

/** The backend's answer to the app's start (GET /init/v3): the version update that it asks for, with its prompt. */
class AppInit(
    val versionUpdateModel: VersionUpdateModel = VersionUpdateModel(),
    val upgradeMessageTitle: String? = null,
    val upgradeDescription: String? = null,
    val imageUrl: String? = null,
) : Serializable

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
