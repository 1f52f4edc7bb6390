package o;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * Stand-in for the Plotline SDK's survey dialog (not in the tree, no registry serves it; the
 * tree's sdk/SurveyDialog is another version over another question class): a plain dialog that
 * lists the questions and closes with the thank-you text.
 */
public final class FeedbackDialogFactory {
    private FeedbackDialogFactory() {
    }

    public static AlertDialog create(Activity activity, String studyId, List<SurveyQuestion> questions, Boolean showThankYou,
                                     String thankYouText, Boolean showBackButton, String language, int progress) {
        String[] items = new String[questions.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = questions.get(i).questionText;
        }
        return new AlertDialog.Builder(activity).setTitle(studyId).setItems(items, null)
                .setPositiveButton(showThankYou ? thankYouText : "OK", null).create();
    }
}
