package com.app.dream11.optionalupdate;

import com.app.dream11.model.FlowState;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in (type only) for the native update sheet, src/main/java/com/app/dream11/optionalupdate/OptionalUpdateBottomSheet.kt,
 * which is not in the build yet (README, issue 7). ChatActivity shows it for the flow OPTIONAL_UPDATE when neither the
 * Play Store nor the JavaScript app shows the update; it shows an empty sheet. This file goes when the sheet comes in.
 */
public class OptionalUpdateBottomSheet extends BottomSheetDialogFragment {
    private FlowState flowState;

    public void setFlowState(FlowState flowState) {
        this.flowState = flowState;
    }
}
