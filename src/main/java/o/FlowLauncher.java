package o;

import androidx.fragment.app.FragmentActivity;

import com.app.dream11.model.FlowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launchers that the React holder screen hands a flow to when the screen of that flow belongs to another feature.
 * teamPreviewInvoker opens the team preview of a TEAM_PREVIEW_*_REACT flow over the holder, with the flow unchanged;
 * the team preview feature (teampreviewnew) sets it. Until it is set, the holder has nothing to show and closes.
 */
public final class FlowLauncher {
    private FlowLauncher() {
    }

    public static Function2<FragmentActivity, FlowState, Unit> teamPreviewInvoker = (activity, flowState) -> {
        activity.finish();
        return Unit.INSTANCE;
    };
}
