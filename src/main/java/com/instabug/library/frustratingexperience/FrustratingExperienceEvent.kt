/*
 * Defines a closed set of three event classes, each carrying an internal id; Synced's external id
 * may be null.
 */
package com.instabug.library.frustratingexperience

sealed class FrustratingExperienceEvent {
    class Detected(val type: String, val internalId: Long) : FrustratingExperienceEvent()
    class BugReportSaved(val internalId: Long) : FrustratingExperienceEvent()
    class Synced(val internalId: Long, val externalId: String?) : FrustratingExperienceEvent()
}
