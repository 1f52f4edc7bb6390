package o;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Makes the flow state that a sheet opened by the React holder screen gets (ReactHolderActivity hands the contest PDF
 * sheet a new one, holding only the extras that came with the flow).
 */
public final class FlowStateFactory {
    private FlowStateFactory() {
    }

    public static final class Holder {
        private Holder() {
        }

        /** A new, empty flow state of the contest PDF download flow. */
        public static FlowState newFlowState() {
            return new FlowState(FlowStates.DOWNLOAD_PDF_REACT);
        }
    }
}
