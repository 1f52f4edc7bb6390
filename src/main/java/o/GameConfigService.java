package o;

import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.GameConfig;

import java.util.List;

/** The game configuration service of the service graph (ServiceModule): the games (sports) the app offers. */
public interface GameConfigService {
    /** The games, from the backend. */
    List<GameConfig> getGames() throws ErrorModel;

    /** The game the user has chosen (the first game until one is chosen). */
    GameConfig getSelectedGame() throws ErrorModel;
}
