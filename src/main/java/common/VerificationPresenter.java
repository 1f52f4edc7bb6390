/*
 * The verification is fetched on an io thread through the shared HTTP client and delivered on the
 * main thread, with progress hidden first; the PAN upload is passed to a new PanRepository, whose
 * Observable goes back to the caller unchanged.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.PanRequest;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import o.AppHttpClient;
import o.PanRepository;
import okhttp3.ResponseBody;

/**
 * The older verification screen's presenter: the user's verification from the backend (its tabs), the PAN's
 * submission (the form with the card's document) and the screen's events.
 */
public class VerificationPresenter {
    public void trackEvent(NewEvents event) {
        new AnalyticsHelper().trackEvent(event);
    }

    public void fetchVerification(DataView view) {
        view.showProgress();
        // fromCallable defers getting the client and executing the call until subscription, so
        // both run on the io scheduler.
        Single.fromCallable(() -> {
            AppHttpClient http = ServiceFactory.getInstance().serviceProvider.getHttpClient();
            return http.execute(http.rest().fetchVerification());
        }).subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(response -> {
            view.hideProgress();
            view.loadDataList(response);
        }, error -> {
            view.hideProgress();
            // An ErrorModel thrown by the call is passed on as it is; any other error is wrapped
            // in one.
            view.onError(error instanceof ErrorModel ? (ErrorModel) error : new ErrorModel(error));
        });
    }

    public Observable<ResponseBody> uploadPan(PanRequest request, String filePath) {
        return new PanRepository().submitPan(request, filePath);
    }
}
