package shared;

import com.app.dream11.core.service.graphql.api.fragment.ContestItem;
import com.app.dream11.integration.ProductAnalyticsObject;

/** Conversions for the contest screens' analytics. */
public final class AnalyticsConversions {
    private AnalyticsConversions() {
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    /** The contest as the product item of an analytics event. */
    public static ProductAnalyticsObject toProductAnalyticsObject(ContestItem contest) {
        return new ProductAnalyticsObject(contest.getId(), contest.getContestName(), contest.getContestCategory().getRawValue(),
                contest.getEntryFee().getAmount());
    }
}
