package o;

import android.view.View;

import com.app.dream11.model.ErrorModel;
import com.google.android.material.snackbar.Snackbar;

/** Shows the app's errors to the user, as a bar under the given view, and makes an ErrorModel of a failure. */
public class getBufferedPosition {
    private static final getBufferedPosition INSTANCE = new getBufferedPosition();
    static final String GENERIC_ERROR = "Something went wrong. Please try again.";

    public static getBufferedPosition valueOf() {
        return INSTANCE;
    }

    public void Instrument(View view, ErrorModel errorModel) {
        $values(view, errorModel, false);
    }

    public void Instrument(View view, getAudioStream error) {
        Instrument(view, error.getErrorModel());
    }

    /** Shows the error; a lasting one stays until the user dismisses it. */
    public void $values(View view, ErrorModel errorModel, boolean lasting) {
        if (view == null || errorModel == null) return;
        String text = errorModel.getError().getMsgText();
        Snackbar.make(view, text == null || text.isEmpty() ? GENERIC_ERROR : text,
                lasting ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG).show();
    }

    /** The ErrorModel that a failure shows: its message, or the general one when it has none. */
    public ErrorModel $values(Throwable throwable) {
        String message = throwable == null ? null : throwable.getMessage();
        return new ErrorModel(message == null || message.isEmpty() ? GENERIC_ERROR : message);
    }
}
