package o

import com.facebook.react.bridge.ReadableMap

/**
 * The OM module's JavaScript maps read into the registry's types, under the same names: a session's
 * config (sessionType, creativeType, impressionType, impressionOwner, mediaEventsOwner,
 * verificationScripts of vendorKey, url and parameters, contentUrl, customReferenceData) and a media
 * ad's VAST properties (isSkippable, duration, autoPlay, position).
 */
fun ReadableMap.toSessionContext(): AdCreative {
    val scripts = getArray("verificationScripts")
    return AdCreative(
        sessionType = requireNotNull(getString("sessionType")) { "config.sessionType is required" },
        creativeType = requireNotNull(getString("creativeType")) { "config.creativeType is required" },
        impressionType = requireNotNull(getString("impressionType")) { "config.impressionType is required" },
        impressionOwner = requireNotNull(getString("impressionOwner")) { "config.impressionOwner is required" },
        mediaEventsOwner = requireNotNull(getString("mediaEventsOwner")) { "config.mediaEventsOwner is required" },
        verificationScripts = (0 until (scripts?.size() ?: 0)).map { index ->
            val script = scripts!!.getMap(index)!!
            AdCreative.VerificationScript(
                script.getString("vendorKey"),
                requireNotNull(script.getString("url")) { "verificationScripts[$index].url is required" },
                script.getString("parameters"),
            )
        },
        contentUrl = getString("contentUrl"),
        customReferenceData = getString("customReferenceData"),
    )
}

fun ReadableMap.toVastProperties(): VastProperties = VastProperties(
    isSkippable = hasKey("isSkippable") && getBoolean("isSkippable"),
    duration = if (hasKey("duration") && !isNull("duration")) getDouble("duration").toFloat() else null,
    autoPlay = hasKey("autoPlay") && getBoolean("autoPlay"),
    position = getString("position") ?: "standalone",
)
