package common;

import com.app.dream11.model.ErrorModel;

/** What a screen does with a presenter's load: show and hide its progress, show the data, or the error. */
public interface PresenterCallback {
    void loadDataList(Object data);

    void showProgress();

    void hideProgress();

    void onError(ErrorModel error);
}
