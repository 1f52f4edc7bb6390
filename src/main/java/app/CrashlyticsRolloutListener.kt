/*
 * Forwards every rollout state change to the Crashlytics use case, copying five fields of each
 * RolloutAssignment into a CrashlyticsRolloutAssignment, and logs once the update is passed on.
 */
package app

class CrashlyticsRolloutListener(
    private val crashlyticsRolloutUseCase: CrashlyticsRolloutUseCase
) : RolloutStateObserver {

    override fun onRolloutStateChanged(rolloutState: RolloutState) {
        val assignments: Set<RolloutAssignment> = rolloutState.assignments
        // The list has one entry per assignment, in the set's iteration order.
        crashlyticsRolloutUseCase.updateRolloutState(
            assignments.map { assignment ->
                CrashlyticsRolloutAssignment.create(
                    assignment.rolloutId,
                    assignment.parameterKey,
                    assignment.parameterValue,
                    assignment.variantId,
                    assignment.templateVersion
                )
            }
        )
        Logger.getLogger().log("Updated Crashlytics Rollout State")
    }
}
