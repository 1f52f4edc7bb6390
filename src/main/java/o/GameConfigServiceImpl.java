package o;

import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.GameConfig;

import java.util.List;

/**
 * The game configuration service: reads the games from the backend (GET /games for the user's country) through
 * the app's HTTP client; the chosen game and the country are kept in the device's store.
 */
public class GameConfigServiceImpl implements GameConfigService {
    static final String KEY_COUNTRY = "country_id";
    static final String KEY_SELECTED_GAME = "selected_game";

    private final AppHttpClient httpClient;
    private final AppDevice device;
    private final D11Storage database;

    public GameConfigServiceImpl(AppHttpClient httpClient, AppDevice device,
            D11Storage database) {
        this.httpClient = httpClient;
        this.device = device;
        this.database = database;
    }

    @Override
    public List<GameConfig> getGames() throws ErrorModel {
        return httpClient.execute(httpClient.rest().games(database.getInt(KEY_COUNTRY, 0)));
    }

    @Override
    public GameConfig getSelectedGame() throws ErrorModel {
        List<GameConfig> games = getGames();
        String selected = database.getString(KEY_SELECTED_GAME, null);
        for (GameConfig game : games) {
            if (game.getName().equals(selected)) {
                return game;
            }
        }
        return games.isEmpty() ? null : games.get(0);
    }
}
