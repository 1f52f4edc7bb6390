package com.garmeza.react

/** The app's custom performance traces (timed steps of start-up and on-device ML), by name. */
enum class InstabugCustomTrace {
    InstabugInitToReactHomeActivityOnCreate,
    ReactHomeActivityOnCreateToBootstrap,
    MLEdgeSDKDFMInstallTraceNative,
    MLElvaRaArtifactDownloadTrace,
    MLElvaRaEventStoreOpenDBNative,
    MLElvaRaPredictWithFCNative,
    MLElvaRaRunModelWithFeatureComputeAsyncNative,
    MLElvaRaSqliteQueryNativeSync,
}
