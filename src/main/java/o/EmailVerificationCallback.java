package o;

import com.app.dream11.model.ErrorModel;

/** The answer to a verification e-mail sent: its message (an ErrorModel.Error), or the error. */
public interface EmailVerificationCallback {
    void onSuccess(Object message);

    void onError(ErrorModel errorModel);
}
