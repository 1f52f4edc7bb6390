package com.app.dream11.contest;

import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.fragment.ContestItem;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;

import java.util.Date;

import shared.ContestItemHandler;
import shared.InvitationInfoVM;
import shared.NetworkInfoVM;

/**
 * A contest card of a listing: the contest, the section it is listed in and its place there, its network band and
 * invitation. Taps on the card go to the listing's presenter (the handler).
 */
public class ContestItemVM {
    private final ContestItem contest;
    private final int sectionId;
    private final int position;
    private final ContestItemHandler handler;
    private final NetworkBand networkBand;
    private final InvitationInfoVM invitationInfo;
    private final ObservableField<Object> inviterInfo = new ObservableField<>();
    private final boolean postRoundLock;
    private final RoundLockInfo roundLockInfo;

    public ContestItemVM(ContestItem contest, int sectionId, int position, ContestItemHandler handler,
                         boolean postRoundLock, RoundLockInfo roundLockInfo) {
        this.contest = contest;
        this.sectionId = sectionId;
        this.position = position;
        this.handler = handler;
        this.postRoundLock = postRoundLock;
        this.roundLockInfo = roundLockInfo;
        this.networkBand = new NetworkBand(new NetworkInfoVM(contest.getMyNetworkInfo()));
        this.invitationInfo = contest.getInvitationsInfo() == null ? null : new InvitationInfoVM(contest.getInvitationsInfo());
    }

    /** What the card hands its taps to (the listing's presenter). */
    public ContestItemHandler getHandler() {
        return handler;
    }

    public ContestItem getContest() {
        return contest;
    }

    /** The id of the section that lists the contest. */
    public int receiveFile() {
        return sectionId;
    }

    /** The card's place in its section. */
    public int validateRelationship() {
        return position;
    }

    /** The contest's invitation (its chat channel), or null when it came by none. */
    public InvitationInfoVM extraCallback() {
        return invitationInfo;
    }

    /** Who invited the user to the contest, once known. */
    public ObservableField<Object> extraCallbackWithResult() {
        return inviterInfo;
    }

    public NetworkBand getInterfaceDescriptor() {
        return networkBand;
    }

    public boolean isPostRoundLock() {
        return postRoundLock;
    }

    public RoundLockInfo getRoundLockInfo() {
        return roundLockInfo;
    }

    /** The status of the contest's match. */
    public MatchStatus getMatchStatus() {
        return contest.getMatch().getStatus();
    }

    /** Whether the contest's prizes grow with its entries (a dynamic contest). */
    public boolean isDynamic() {
        return contest.getBehaviour() == Behaviour.DYNAMIC;
    }

    /** The card's title (the prize pool), its subtitle (the contest's name) and its info (spots filled). */
    public String getTitle() {
        return contest.getPrizeAmount().getSymbol() + contest.getPrizeAmount().getAmount();
    }

    public String getSubtitle() {
        return contest.getContestName();
    }

    public String getInfo() {
        return contest.getCurrentSize() + "/" + contest.getContestSize();
    }

    /** The card's band that tells how many of the user's network joined the contest. */
    public static class NetworkBand {
        private final NetworkInfoVM networkInfo;

        public NetworkBand(NetworkInfoVM networkInfo) {
            this.networkInfo = networkInfo;
        }

        public NetworkInfoVM getNetworkInfo() {
            return networkInfo;
        }

        public boolean hasNetwork() {
            return networkInfo.hasNetwork();
        }

        public int getNetworkCount() {
            return networkInfo.hasNetwork() ? networkInfo.getCount() : 0;
        }

        public String getBandType() {
            return networkInfo.hasNetwork() ? "network" : "none";
        }
    }

    /** When the match's round locked and whether the user's matches clash. */
    public static class RoundLockInfo {
        private final Date lockTime;
        private final String clash;

        public RoundLockInfo(Date lockTime, String clash) {
            this.lockTime = lockTime;
            this.clash = clash;
        }

        public Date getLockTime() {
            return lockTime;
        }

        public String getClash() {
            return clash;
        }
    }

    /** The match a card is of (its name and start), when the card shows it. */
    public static class MatchInfo {
        private final String name;
        private final Date startTime;

        public MatchInfo(String name, Date startTime) {
            this.name = name;
            this.startTime = startTime;
        }

        public String getName() {
            return name;
        }

        public Date getStartTime() {
            return startTime;
        }
    }
}
