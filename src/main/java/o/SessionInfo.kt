/*
 * Holds seven immutable session fields and gives them value semantics. toString prints every
 * field, and hashCode and equals both use all seven in declaration order, so two instances built
 * from equal arguments are equal and hash alike.
 */
package o

class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String
) {
    override fun toString(): String =
        "SessionInfo(sessionId=$sessionId, firstSessionId=$firstSessionId, sessionIndex=$sessionIndex, eventTimestampUs=$eventTimestampUs, dataCollectionStatus=$dataCollectionStatus, firebaseInstallationId=$firebaseInstallationId, firebaseAuthenticationToken=$firebaseAuthenticationToken)"

    /**
     * Folds the field hashes left to right as h = 31 * h + next, starting from the sessionId hash,
     * and Int overflow wraps. For example, if the first two fields hashed to 1 and 2, the running
     * value would be 31 * 1 + 2 = 33 before the third field is folded in.
     */
    override fun hashCode(): Int =
        31 * (
            31 * (
                31 * (
                    31 * (
                        31 * (
                            31 * (
                                sessionId.hashCode()
                                ) + firstSessionId.hashCode()
                            ) + sessionIndex.hashCode()
                        ) + eventTimestampUs.hashCode()
                    ) + dataCollectionStatus.hashCode()
                ) + firebaseInstallationId.hashCode()
            ) + firebaseAuthenticationToken.hashCode()

    /**
     * Checks identity first, then type, then each field in declaration order, and returns false at
     * the first mismatch. Reaching the final return means all seven fields matched.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SessionInfo -> return false
            sessionId != other.sessionId -> return false
            else -> if (firstSessionId != other.firstSessionId) {
                return false
            } else if (sessionIndex != other.sessionIndex) {
                return false
            } else if (eventTimestampUs != other.eventTimestampUs) {
                return false
            } else if (dataCollectionStatus != other.dataCollectionStatus) {
                return false
            } else if (firebaseInstallationId != other.firebaseInstallationId) {
                return false
            } else if (firebaseAuthenticationToken != other.firebaseAuthenticationToken) {
                return false
            }
        }
        return true
    }
}
