package shared;

import com.app.dream11.core.service.graphql.api.fragment.ContestItem;

/** The invitation that brought a contest to the user: its chat channel. */
public class InvitationInfoVM {
    private final ContestItem.InvitationsInfo info;

    public InvitationInfoVM(ContestItem.InvitationsInfo info) {
        this.info = info;
    }

    public String getChannelUrl() {
        return info.getChannelUrl();
    }
}
