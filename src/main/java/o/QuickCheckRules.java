package o;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.ErrorModel;

/** The quick check's rules: whether the states' ban list applies, and the errors that end the user's session. */
public final class QuickCheckRules {
    /** Whether a state on the ban list can't be picked. */
    public static boolean banListApplies = true;

    private QuickCheckRules() {
    }

    /** An error that ends the session (the server no longer knows the user): it is not the page's to show. */
    public static boolean endsSession(ErrorModel error) {
        return error != null && error.getError() != null && error.getError().getHttpCode() == 401;
    }

    /** The session is over: the screen shows why and closes. */
    public static void endSession(BaseActivity activity, ErrorModel error) {
        if (activity == null) return;
        common.Utils.showErrorMessage(activity.getRootView(), "", error.getError().getMsgText());
        activity.finish();
    }
}
