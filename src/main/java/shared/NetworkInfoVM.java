package shared;

import com.app.dream11.core.service.graphql.api.fragment.ContestItem;

/** How many of the user's network joined a contest (from the contest's network info). */
public class NetworkInfoVM {
    private final int count;

    public NetworkInfoVM(ContestItem.MyNetworkInfo info) {
        Integer total = info == null ? null : info.getFragments().getNetworkInfoFragment().getTotalCount();
        this.count = total == null ? 0 : total;
    }

    public boolean hasNetwork() {
        return count > 0;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return count + " from your network";
    }
}
