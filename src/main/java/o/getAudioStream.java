package o;

import com.app.dream11.model.ErrorModel;

/** An error that a screen's work ended in, carrying the ErrorModel that the screen shows. */
public class getAudioStream extends Exception {
    private final ErrorModel errorModel;

    public getAudioStream(ErrorModel errorModel) {
        super(errorModel.getError().getMsgText());
        this.errorModel = errorModel;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }
}
