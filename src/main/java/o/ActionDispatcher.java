/*
 * Adapts ActionListener to SurveyDialog's static action handler, capturing a dialog, its
 * LinearLayout and its NestedScrollView once at construction and passing them with each action's
 * arguments.
 */
package o;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.List;

import sdk.SurveyDialog;

public final class ActionDispatcher implements ActionListener {
    public final SurveyDialog processor;
    public final LinearLayout container;
    public final NestedScrollView scrollView;

    public ActionDispatcher(SurveyDialog processor, LinearLayout container, NestedScrollView scrollView) {
        this.processor = processor;
        this.container = container;
        this.scrollView = scrollView;
    }

    @Override
    public final void onAction(String actionId, Integer listId, Boolean isIcon,
                             List classList) {
        // actionId is dropped; only listId, isIcon and classList reach processActionsStatic.
        SurveyDialog.processActionsStatic(this.processor, this.container, this.scrollView, listId, isIcon, classList);
    }
}
