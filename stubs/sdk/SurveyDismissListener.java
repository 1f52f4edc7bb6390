package sdk;

import android.content.DialogInterface;

/**
 * Stand-in for the Plotline SDK's survey dismiss listener (not in the tree, no registry serves it): a survey that
 * closes, however it closes, is no longer the active one.
 */
public class SurveyDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        SurveyDialog.clearActive();
    }
}
