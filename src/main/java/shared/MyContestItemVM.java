/*
 * Passes every argument unchanged to ContestItemVM and adds no state or behaviour, giving the
 * user's joined contest cards a type of their own.
 */
package shared;

import com.app.dream11.contest.ContestItemVM;
import com.app.dream11.core.service.graphql.api.fragment.ContestItem;

/** A contest card on the user's own (joined) contests. */
public class MyContestItemVM extends ContestItemVM {
    public MyContestItemVM(ContestItem contest, int sectionId, int position, ContestItemHandler handler,
                           boolean postRoundLock, RoundLockInfo roundLockInfo) {
        super(contest, sectionId, position, handler, postRoundLock, roundLockInfo);
    }
}
