package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.ProfileLeaderBoardRequest;
import com.app.dream11.model.ProfileLeaderBoardResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import o.AppHttpClient;

/** The global leaderboard from the backend's REST API (LeaderBoardFragment). */
public class LeaderBoardApi {
    /** The tour's leaderboard (with the tours when the request asks for them), read off the main thread. */
    public Observable<ProfileLeaderBoardResponse> getLeaderBoard(ProfileLeaderBoardRequest request) {
        return Observable.fromCallable(() -> {
            AppHttpClient http = ServiceFactory.getInstance().serviceProvider.getHttpClient();
            return http.execute(http.rest().getProfileLeaderBoard(request.getTourId(), request.isLoadTour()));
        }).subscribeOn(Schedulers.io());
    }
}
