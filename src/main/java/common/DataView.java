package common;

import com.app.dream11.model.ErrorModel;

/** A page that loads one piece of data: it shows progress, then the data or the error. */
public interface DataView {
    void showProgress();

    void hideProgress();

    void loadDataList(Object data);

    void onError(ErrorModel errorModel);
}
