package o;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Single;

/** A screen's page that opens flows of its own through its host activity. */
public final class FlowResultPage {
    private FlowResultPage() {
    }

    public interface Listener {
        /** Opens the flow and answers its result. */
        Single<FlowStateResult> postFlowStateForGettingResult(FlowState flowState);

        /** Ends the host with the result. */
        void postFlowStateResult(FlowStateResult result);
    }
}
