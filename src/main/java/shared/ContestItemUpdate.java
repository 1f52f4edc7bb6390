package shared;

import com.app.dream11.contest.ContestUpdateType;

/** An update of the contest cards on a listing: the contest it is about (its id, or "" for all) and what changed. */
public final class ContestItemUpdate {
    private final String contestId;
    private final ContestUpdateType type;

    public ContestItemUpdate(String contestId, ContestUpdateType type) {
        this.contestId = contestId;
        this.type = type;
    }

    public String getContestId() {
        return contestId;
    }

    public ContestUpdateType getType() {
        return type;
    }
}
