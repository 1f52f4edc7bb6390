package o;

import android.app.Activity;

import com.app.dream11.model.FlowState;

/**
 * The start-up's flows that open outside the app's own screens, in a trusted web activity: such a flow waits for
 * the app's web-origin (relationship) validation before it shows. No flow of the app's FlowStates opens in one, so
 * every flow starts its own screen.
 */
public final class TrustedWebActivityFlows {
    private TrustedWebActivityFlows() {
    }

    /** Whether the flow opens in a trusted web activity, so that it waits for the relationship validation. */
    public static boolean needsRelationshipValidation(FlowState flowState) {
        return false;
    }

    /** Opens the flow outside the app's screens when it is such a flow; false when its own screen is to start. */
    public static boolean openInTrustedWebActivity(FlowState flowState, Activity activity) {
        return needsRelationshipValidation(flowState);
    }
}
