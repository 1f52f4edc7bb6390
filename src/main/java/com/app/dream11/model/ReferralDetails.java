package com.app.dream11.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend's referral page of the user (the referral screen): the invite code, what a joining friend brings, the
 * earnings so far, the invite's promotion and the friends who joined with the code.
 */
public class ReferralDetails {
    String referralCode;
    double amountPerFriend;
    double earned;
    double toBeEarned;
    double received;
    double total;
    String promoMessage;
    List<ReferredFriend> friends;

    public String getReferralCode() {
        return referralCode == null ? "" : referralCode;
    }

    public double getAmountPerFriend() {
        return amountPerFriend;
    }

    public double getEarned() {
        return earned;
    }

    public double getToBeEarned() {
        return toBeEarned;
    }

    public double getReceived() {
        return received;
    }

    public double getTotal() {
        return total;
    }

    public String getPromoMessage() {
        return promoMessage;
    }

    public List<ReferredFriend> getFriends() {
        return friends == null ? new ArrayList<>() : friends;
    }

    /** A friend who joined with the code: the team name, how far the friend got, what the friend has brought so far. */
    public static class ReferredFriend {
        int userId;
        String teamName;
        String status;
        double earned;
        boolean reminded;

        public int getUserId() {
            return userId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getStatus() {
            return status;
        }

        public double getEarned() {
            return earned;
        }

        public boolean isReminded() {
            return reminded;
        }
    }
}
