package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.WinningBreakupPageVM;

/** The hand-written bindings of the contest screens' layouts (issue 20), one class per layout. */
public final class ContestBindings {
    private ContestBindings() {
    }

    /** bottomsheet_winning_breakup: the sheet's title and its close (variable 68, the sheet's page model). */
    public static class WinningBreakupBinding extends HandWrittenBinding {
        public WinningBreakupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 68) {
                return false;
            }
            WinningBreakupPageVM vm = (WinningBreakupPageVM) value;
            ((TextView) getRoot().findViewById(R.id.tv_winning_breakup_title)).setText(vm.getTitle());
            getRoot().findViewById(R.id.iv_winning_breakup_close).setOnClickListener(v -> vm.onCloseClicked());
            return true;
        }
    }

    /** fragment_unfilled_spots_contest_listing: its list and error frame are set up by the page (variable 263). */
    public static class UnfilledSpotsBinding extends HandWrittenBinding {
        public UnfilledSpotsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return variableId == 263;
        }
    }
}
