package com.app.dream11.teampreviewnew;

import androidx.fragment.app.FragmentActivity;

import com.app.dream11.model.FlowState;
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewRnFlowState;
import com.app.dream11.teampreviewnew.ui.BaseTeamPreviewBottomSheet;
import com.app.dream11.teampreviewnew.ui.DreamTeamPreviewBottomSheet;
import com.app.dream11.teampreviewnew.ui.HallOfFameBottomSheet;
import com.app.dream11.teampreviewnew.ui.TeamPreviewBottomSheet;
import com.app.dream11.teampreviewnew.ui.TeamPreviewWithDataBottomSheet;

import kotlin.Unit;
import o.FlowLauncher;

/**
 * The team preview feature's side of the React holder screen (FlowLauncher.teamPreviewInvoker, set when the app
 * starts): a TEAM_PREVIEW_*_REACT flow opens its team preview sheet over the holder. The JavaScript's preview
 * (TEAM_PREVIEW_REACT) reads its arguments as a TeamPreviewRnFlowState; the others keep the flow as it came.
 */
public final class TeamPreviewInvoker {
    private TeamPreviewInvoker() {
    }

    public static void install() {
        FlowLauncher.teamPreviewInvoker = (activity, flowState) -> {
            open(activity, flowState);
            return Unit.INSTANCE;
        };
    }

    public static void open(FragmentActivity activity, FlowState flowState) {
        BaseTeamPreviewBottomSheet<?> sheet;
        FlowState sheetFlow = flowState;
        switch (flowState.getFlowState()) {
            case TEAM_PREVIEW_REACT:
                sheet = TeamPreviewBottomSheet.Companion.newInstance(false);
                sheetFlow = new TeamPreviewRnFlowState();
                sheetFlow.putAllExtras(flowState.getExtras());
                break;
            case TEAM_PREVIEW_DATA_REACT:
                sheet = TeamPreviewWithDataBottomSheet.Companion.newInstance();
                break;
            case TEAM_PREVIEW_HOF_REACT:
                sheet = HallOfFameBottomSheet.Companion.newInstance();
                break;
            case TEAM_PREVIEW_DT_REACT:
                sheet = DreamTeamPreviewBottomSheet.Companion.createInstance();
                break;
            default:
                activity.finish();
                return;
        }
        sheet.setFlowState(sheetFlow);
        sheet.show(activity.getSupportFragmentManager(), flowState.getFlowState().name());
    }
}
