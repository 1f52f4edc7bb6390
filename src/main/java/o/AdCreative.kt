package o

/**
 * What an OM session is created for, with JavaScript's names: the session kind ("native" or
 * "webview"), creative, impression and owners (see OmidEnums), the verification scripts, and the
 * content URL and custom reference data.
 */
data class AdCreative(
    val sessionType: String,
    val creativeType: String,
    val impressionType: String,
    val impressionOwner: String,
    val mediaEventsOwner: String,
    val verificationScripts: List<VerificationScript> = emptyList(),
    val contentUrl: String? = null,
    val customReferenceData: String? = null,
) {
    data class VerificationScript(val vendorKey: String?, val url: String, val parameters: String?)
}
