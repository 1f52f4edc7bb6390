package com.app.dream11.dream11

/** An artifact that the app downloads at run time (a native library for the device's architecture) and where it is kept. */
interface ArtifactMetaData {
    val artifactName: String
    val appVersion: String
    val platformArchitecture: PlatformArchitecture
    val artifactType: ArtifactType
    /** Where it is kept, relative to the app's artifacts folder. */
    var storagePath: String
    var isDownloaded: Boolean
    var isInstalled: Boolean
}
