/*
 * Pairs a nullable installation id with a nullable auth token as a value-equal record.
 */
package o

data class InstallationId(
    val fid: String?,
    val authToken: String?,
) {
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
