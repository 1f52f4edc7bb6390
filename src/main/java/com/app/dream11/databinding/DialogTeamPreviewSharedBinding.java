/*
 * Finds the shared-preview dialog's views, which use the same ids as the new preview's layout.
 * When setVariable receives BR.pageVM, it renders the page through
 * DialogTeamPreviewNewBinding.bind. Because that static method is reused, any change to how the
 * new preview shows a page shows here as well.
 */
package com.app.dream11.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.PageVM;

/** Binding of dialog_team_preview_shared (variable BR.pageVM): the shared team's page, shown as the new preview's. */
public class DialogTeamPreviewSharedBinding extends HandWrittenBinding {
    public final ConstraintLayout container;
    public final TextView teamName;
    public final D11ErrorFrameLayout errorFrameLayout;
    public final LinearLayout playersOfTypes;
    public final TextView ctaBasePreview;
    public final TextView ctaSharedPreview;
    public final View bottomSheetView;

    public DialogTeamPreviewSharedBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        teamName = root.findViewById(R.id.teamName);
        errorFrameLayout = root.findViewById(R.id.errorFrameLayout);
        playersOfTypes = root.findViewById(R.id.playersOfTypes);
        ctaBasePreview = root.findViewById(R.id.ctaBasePreview);
        ctaSharedPreview = root.findViewById(R.id.ctaSharedPreview);
        bottomSheetView = root.findViewById(R.id.bottomSheetView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false.
        if (variableId != com.app.dream11.BR.pageVM) {
            return false;
        }
        // Handles a null page the same way: the name is cleared and no rows are shown.
        DialogTeamPreviewNewBinding.bind((PageVM) value, teamName, playersOfTypes);
        return true;
    }
}
