package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.LeaderBoardRoundRequest;
import com.app.dream11.model.LeaderBoardTeamStat;
import com.app.dream11.model.RoundsLeaderBoardResponse;
import com.app.dream11.model.viewmodel.LeaderboardRoundViewItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The team stats of the global leaderboard (LeaderboardTeamStatsFragment): a user's rounds in a tour, from the
 * backend's REST API, and the game that the team preview is opened for.
 */
public class LeaderboardRepository {
    /** The user's rounds in the tour, in the backend's order. */
    public Observable<List<LeaderboardRoundViewItem>> getRounds(LeaderBoardRoundRequest request) {
        return Observable.fromCallable(() -> {
            AppHttpClient http = ServiceFactory.getInstance().serviceProvider.getHttpClient();
            RoundsLeaderBoardResponse response =
                    http.execute(http.rest().getLeaderBoardRounds(request.getTourId(), request.getUserId()));
            List<LeaderboardRoundViewItem> rounds = new ArrayList<>();
            if (response != null && response.getRounds() != null) {
                for (LeaderBoardTeamStat stat : response.getRounds()) {
                    rounds.add(new LeaderboardRoundViewItem(stat));
                }
            }
            return rounds;
        }).subscribeOn(Schedulers.io());
    }

    /** The game the user plays (its site opens the team preview). */
    public Observable<GameConfig> getTeamConfig() {
        return Observable.fromCallable(() -> ServiceFactory.getInstance().serviceProvider.getGameConfigService().getSelectedGame())
                .subscribeOn(Schedulers.io());
    }
}
