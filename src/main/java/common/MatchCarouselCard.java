package common;

import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.garmeza.feature.react.ReactRoute;

import java.io.Serializable;
import java.util.Map;

import shared.NotificationSheet;

/** A match card of the user's matches carousel (a page of MyMatchesPagerAdapter). */
public final class MatchCarouselCard {
    private MatchCarouselCard() {
    }

    /** Where a carousel card's taps lead: the match's notifications, their status after the sheet, a JavaScript route. */
    public interface Listener extends NotificationSheet.Listener {
        void showNotificationSubscription(MatchData matchData);

        void showSubscriptionMessage(String matchId, Boolean status);

        void openReactRoute(ReactRoute reactRoute, Map<String, Serializable> params);

        @Override
        default void showNotificationStatus(String matchName, Boolean muteNotification) {
            showSubscriptionMessage(matchName, muteNotification);
        }
    }
}
