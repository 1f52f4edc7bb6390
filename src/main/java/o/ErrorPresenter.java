package o;

import android.view.View;
import android.widget.Toast;

import com.app.dream11.dream11.DreamApplication;

import com.app.dream11.model.ErrorModel;
import com.google.android.material.snackbar.Snackbar;

/** Shows the app's errors to the user, as a bar under the given view, and makes an ErrorModel of a failure. */
public class ErrorPresenter {
    private static final ErrorPresenter INSTANCE = new ErrorPresenter();
    static final String GENERIC_ERROR = "Something went wrong. Please try again.";
    static final String UPDATE_REQUIRED = "Please update the app to go on.";

    public static ErrorPresenter getInstance() {
        return INSTANCE;
    }

    public void showError(View view, ErrorModel errorModel) {
        showError(view, errorModel, false);
    }

    public void showError(View view, ScreenError error) {
        showError(view, error.getErrorModel());
    }

    /** Shows the error; a lasting one stays until the user dismisses it. */
    public void showError(View view, ErrorModel errorModel, boolean lasting) {
        if (view == null || errorModel == null) return;
        String text = errorModel.getError().getMsgText();
        Snackbar.make(view, text == null || text.isEmpty() ? GENERIC_ERROR : text,
                lasting ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG).show();
    }

    /** The session has ended: the stored tokens are cleared, so the app signs in again. */
    public void clearSession() {
        D11Storage storage = DeviceProvider.get(DreamApplication.getAppContext()).getPreferences().getStorage();
        storage.putString("access_token", null);
        storage.putString("refresh_token", null);
    }

    /** The backend asks for a newer app: the user is told to update it. */
    public void showUpdateRequired() {
        Toast.makeText(DreamApplication.getAppContext(), UPDATE_REQUIRED, Toast.LENGTH_LONG).show();
    }

    /** The error of a backend call, with the call's endpoint. */
    public ErrorModel withEndpoint(String url, ErrorModel errorModel) {
        if (errorModel.getError().getApiEndPoint() == null) {
            errorModel.getError().setApiEndPoint(url);
        }
        return errorModel;
    }

    /** The ErrorModel that a failure shows: its message, or the general one when it has none. */
    public ErrorModel errorModelOf(Throwable throwable) {
        String message = throwable == null ? null : throwable.getMessage();
        return new ErrorModel(message == null || message.isEmpty() ? GENERIC_ERROR : message);
    }

    /** The text that a failure shows. */
    public String getErrorMessage(Throwable throwable) {
        ErrorModel model = throwable instanceof ErrorModel ? (ErrorModel) throwable : errorModelOf(throwable);
        return model.getError().getMsgText();
    }
}
