/*
 * Sends the bank account's two backend requests through the shared HTTP client. updateBankDetails
 * returns a cold Observable that makes the request only when subscribed, on the caller's
 * scheduler. fetchIfscDetails subscribes itself: it runs the request on the io scheduler and hands
 * the response, or the parsed error, to the callback on the main thread.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.BankRequest;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.IFSCResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import o.AppHttpClient;
import okhttp3.ResponseBody;

/** The bank account's backend calls: the bank and branch of an IFSC, and saving the account. */
public class BankApi {
    /**
     * The client is read from the service provider again on each call, so every request uses the
     * client the provider holds at that moment.
     */
    private AppHttpClient http() {
        return ServiceFactory.getInstance().serviceProvider.getHttpClient();
    }

    public Observable<ResponseBody> updateBankDetails(BankRequest bankRequest) {
        return Observable.fromCallable(() -> http().execute(http().rest().updateBankDetails(bankRequest)));
    }

    public void fetchIfscDetails(String ifscCode, ApiCallback<IFSCResponse, ErrorModel> callback) {
        Single.fromCallable(() -> http().execute(http().rest().getIfscDetails(ifscCode)))
                .subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())
                .subscribe(callback::onSuccess, error -> callback.onError(ErrorHandler.getInstance().parseError(error)));
    }
}
