package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.NewEvents;

import java.util.List;

import io.reactivex.Observable;

/**
 * The app's games (sports) as the game tabs show them: the game list from the game configuration service (kept once
 * read), the active game (the app component's), and the tabs' analytics.
 */
public class AppFeature {
    private volatile List<GameConfig> games;

    /** The games as last read, or null before the first read. */
    public List<GameConfig> getGames() {
        return games;
    }

    /** Reads the games from the game configuration service (a blocking read: subscribe off the main thread). */
    public Observable<List<GameConfig>> getGamesObservable() {
        return Observable.fromCallable(() -> {
            List<GameConfig> read = ServiceFactory.getInstance().gameConfigService.get().getGames();
            games = read;
            return read;
        });
    }

    /** The game the user plays now, or null when none was chosen. */
    public GameConfig getActiveGameConfig() {
        return DreamApplication.getInstance().getAppComponent().getActiveGameConfig();
    }

    /** Makes the game with that id (its wlsId) the active one; an id that no known game has leaves none active. */
    public void setActiveGame(String wlsId) {
        GameConfig active = null;
        List<GameConfig> known = games;
        if (known != null && wlsId != null) {
            for (GameConfig game : known) {
                if (wlsId.equals(game.getWlsId())) {
                    active = game;
                }
            }
        }
        DreamApplication.getInstance().getAppComponent().setActiveGameConfig(active);
    }

    /** The campaign (UTM source) that the app was installed or opened with, or null. */
    public String getUtmRedirection() {
        return DreamApplication.valueOf().haptikSdk().instrument().utmSource();
    }

    /** Whether a contest's details open as the JavaScript app's page (LEAGUE_DETAILS, this version's contest details), before or after the round lock. */
    public boolean isContestDetailRNEnabled(boolean isPostRoundLock) {
        return true;
    }

    /** The known game with that site (its slug), or null. */
    public GameConfig getGameByWlsSlug(String wlsSlug) {
        List<GameConfig> known = games;
        if (known != null) {
            for (GameConfig game : known) {
                if (game.getWLSSlug().equals(wlsSlug)) {
                    return game;
                }
            }
        }
        GameConfig active = getActiveGameConfig();
        return active != null && active.getWLSSlug().equals(wlsSlug) ? active : null;
    }

    public void trackEvent(NewEvents event) {
        DreamApplication.getInstance().getAppComponent().getAnalytics().getEventTracker().trackEvent(event, EventTracker.IN_HOUSE);
    }

    /** The error to show for a failure. */
    public ErrorModel mapError(Throwable throwable) {
        return throwable instanceof ErrorModel ? (ErrorModel) throwable : new ErrorModel(throwable);
    }

    public void trackEvent(SportSwitchEvent event) {
        DreamApplication.getInstance().getAppComponent().getAnalytics().getEventTracker().trackEvent(event.toString());
    }
}
