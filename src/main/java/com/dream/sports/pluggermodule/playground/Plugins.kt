package com.dream.sports.pluggermodule.playground

/**
 * The plugger's plugins. The JavaScript names a plugin by its constant's name (feature flags as "FEATURE_FLAGS");
 * the plugger keeps a registered plugin under its pluginName.
 */
enum class Plugins(val pluginName: String) {
    EXPERIMENTS("experiments"),
    FEATURE_FLAG("featureFlags"),
    EVENTS("events"),
    AUTH_CONSUMER("authConsumer"),
    AUTH_PROVIDER("authProvider"),
}
