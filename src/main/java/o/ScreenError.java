package o;

import com.app.dream11.model.ErrorModel;

/** An error that a screen's work ended in, carrying the ErrorModel that the screen shows. */
public class ScreenError extends Exception {
    private final ErrorModel errorModel;
    private common.ErrorActionEnum action = common.ErrorActionEnum.SHOW_ERROR_MESSAGE;

    public ScreenError(ErrorModel errorModel) {
        super(errorModel.getError().getMsgText());
        this.errorModel = errorModel;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    /** How the screen is to show the error (the network tab: its error state while it has no data). */
    public void handle(common.ErrorActionEnum action) {
        this.action = action;
    }

    public common.ErrorActionEnum getAction() {
        return action;
    }
}
