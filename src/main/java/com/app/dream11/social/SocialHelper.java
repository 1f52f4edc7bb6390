/*
 * Maps social connection states between the GraphQL MyConnectionStatus type, the local
 * ConnectionStatus enum, event names, status strings and button labels, and styles a D11TextView
 * follow button. toConnectionStatus converts a server value, getToggledStatus gives the state
 * after the button is pressed, and bindStatus picks one of two styling helpers. Both helpers take
 * the button text from ConnectionStatus.getText, pass it through LabelLocalizer, and set a
 * matching text color and background. FOLLOW_FOLLOWER describes list tabs by display name and
 * position.
 */
package com.app.dream11.social;

import android.content.res.Resources;
import android.view.View;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.garmeza.design.textview.D11TextView;

import o.LabelLocalizer;

public class SocialHelper {
    /**
     * These status strings are what getStatusName returns; only the follow and following values
     * are reachable from other classes.
     */
    private static String bothStatus = "BOTH";
    public static String followStatus = "FOLLOW";
    public static String followingStatus = "FOLLOWING";
    private static String unknownStatus = "UNKNOWN";
    private static String notConnectedStatus = "NOT_CONNECTED";
    private static String blockedByStatus = "BLOCKED_BY";
    private static String blockStatus = "BLOCK";

    /**
     * Each tab has a display name and a position from getPos; the positions are 0, 1 and 3, so no
     * tab returns 2.
     */
    public enum FOLLOW_FOLLOWER {
        FOLLOWERS("Followers") { // from class: com.app.dream11.social.SocialHelper.FOLLOW_FOLLOWER.1
            @Override // com.app.dream11.social.SocialHelper.FOLLOW_FOLLOWER
            public int getPos() {
                return 0;
            }
        },
        FOLLOWING("Following") { // from class: com.app.dream11.social.SocialHelper.FOLLOW_FOLLOWER.2
            @Override // com.app.dream11.social.SocialHelper.FOLLOW_FOLLOWER
            public int getPos() {
                return 1;
            }
        },
        FRIENDS("Friends") { // from class: com.app.dream11.social.SocialHelper.FOLLOW_FOLLOWER.3
            @Override // com.app.dream11.social.SocialHelper.FOLLOW_FOLLOWER
            public int getPos() {
                return 3;
            }
        };
        
        public final String tabName;

        public abstract int getPos();

        FOLLOW_FOLLOWER(String str) {
            this.tabName = str;
        }
    }

    /**
     * Gives the event name for a press on the follow button in its current state: FOLLOWING and
     * BOTH give the unfollow event, FOLLOW and NOT_CONNECTED the follow event, and BLOCK the
     * unblock event. BLOCKED_BY and UNKNOWN give an empty string.
     */
    public static String getClickEvent(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOWING:
            case BOTH:
                return "UnfollowButtonClicked";
            case FOLLOW:
            case NOT_CONNECTED:
                return "FollowButtonClicked";
            case BLOCK:
                return "UnblockClicked";
            default:
                return "";
        }
    }

    /**
     * Has the same split as getClickEvent but no BLOCK case, so BLOCK, BLOCKED_BY and UNKNOWN all
     * give an empty string. A null argument throws NullPointerException at the switch.
     */
    public static String getClientEvent(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOWING:
            case BOTH:
                return "UnfollowButtonClient";
            case FOLLOW:
            case NOT_CONNECTED:
                return "FollowButtonClient";
            default:
                return "";
        }
    }

    /**
     * Maps each server value to the local constant of the same name, and any other value to
     * UNKNOWN.
     */
    public static ConnectionStatus toConnectionStatus(MyConnectionStatus myConnectionStatus) {
        switch (myConnectionStatus) {
            case FOLLOW:
                return ConnectionStatus.FOLLOW;
            case FOLLOWING:
                return ConnectionStatus.FOLLOWING;
            case NOT_CONNECTED:
                return ConnectionStatus.NOT_CONNECTED;
            case BOTH:
                return ConnectionStatus.BOTH;
            case BLOCK:
                return ConnectionStatus.BLOCK;
            case BLOCKED_BY:
                return ConnectionStatus.BLOCKED_BY;
            default:
                return ConnectionStatus.UNKNOWN;
        }
    }

    /**
     * Returns the state that follows a press on the button. For example, NOT_CONNECTED becomes
     * FOLLOWING, FOLLOW becomes BOTH, BOTH becomes FOLLOW, and FOLLOWING and BLOCK both become
     * NOT_CONNECTED. BLOCKED_BY is returned unchanged, so pressing the button has no effect on it.
     */
    public static ConnectionStatus getToggledStatus(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOWING:
            case BLOCK:
                return ConnectionStatus.NOT_CONNECTED;
            case BOTH:
                return ConnectionStatus.FOLLOW;
            case FOLLOW:
                return ConnectionStatus.BOTH;
            case NOT_CONNECTED:
                return ConnectionStatus.FOLLOWING;
            case BLOCKED_BY:
                return ConnectionStatus.BLOCKED_BY;
            default:
                return ConnectionStatus.UNKNOWN;
        }
    }

    /**
     * getText supplies the button label. FOLLOWING and BOTH share one label, BLOCKED_BY and
     * NOT_CONNECTED share another, and UNKNOWN has an empty label.
     */
    public enum ConnectionStatus {
        FOLLOW { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.1
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "FOLLOW BACK";
            }
        },
        FOLLOWING { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.2
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "FOLLOWING";
            }
        },
        BLOCK { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.3
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "UNBLOCK";
            }
        },
        BOTH { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.4
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "FOLLOWING";
            }
        },
        BLOCKED_BY { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.5
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "FOLLOW";
            }
        },
        NOT_CONNECTED { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.6
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "FOLLOW";
            }
        },
        UNKNOWN { // from class: com.app.dream11.social.SocialHelper.ConnectionStatus.7
            @Override // com.app.dream11.social.SocialHelper.ConnectionStatus
            public String getText() {
                return "";
            }
        };
        
        public abstract String getText();

    }

    /**
     * Unlike toConnectionStatus, this returns the status as a plain string field, and it falls
     * back to the UNKNOWN string for unmatched values.
     */
    public static String getStatusName(MyConnectionStatus myConnectionStatus) {
        switch (myConnectionStatus) {
            case FOLLOW:
                return followStatus;
            case FOLLOWING:
                return followingStatus;
            case NOT_CONNECTED:
                return notConnectedStatus;
            case BOTH:
                return bothStatus;
            case BLOCK:
                return blockStatus;
            case BLOCKED_BY:
                return blockedByStatus;
            default:
                return unknownStatus;
        }
    }

    /**
     * When z is true, the FOLLOW, NOT_CONNECTED and BLOCKED_BY states get the follow style; when
     * it is false they get the following style. States the user already follows or has blocked
     * always get the following style. A null status leaves the view untouched.
     */
    public static void bindStatus(D11TextView d11TextView, ConnectionStatus connectionStatus, boolean z) {
        if (connectionStatus == null) {
            return;
        }
        switch (connectionStatus) {
            case FOLLOWING:
            case BOTH:
            case BLOCK:
                applyFollowingStyle(d11TextView, connectionStatus);
                break;
            case FOLLOW:
            case NOT_CONNECTED:
            case BLOCKED_BY:
                if (z) {
                    applyFollowStyle(d11TextView, connectionStatus);
                } else {
                    applyFollowingStyle(d11TextView, connectionStatus);
                }
                break;
            case UNKNOWN:
                // No branch here makes the view visible again, so a view hidden
                // here stays hidden until a caller shows it.
                d11TextView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets white text on the follow-button background. The label is the status text after
     * LabelLocalizer.localize with the view's context.
     */
    private static void applyFollowStyle(D11TextView d11TextView, ConnectionStatus connectionStatus) {
        Resources resources = d11TextView.getResources();
        d11TextView.setTextColor(resources.getColor(R.color.d11_color_neutral__white));
        d11TextView.setBackground(resources.getDrawable(R.drawable.social_follow_button));
        d11TextView.setText(LabelLocalizer.localize(d11TextView.getContext(), connectionStatus.getText()));
    }

    /**
     * Like applyFollowStyle, but uses the neutral 100 color and the following-button background. A
     * view hidden for UNKNOWN is not made visible again here.
     */
    private static void applyFollowingStyle(D11TextView d11TextView, ConnectionStatus connectionStatus) {
        Resources resources = d11TextView.getResources();
        d11TextView.setTextColor(resources.getColor(R.color.d11_color_neutral__100));
        d11TextView.setBackground(resources.getDrawable(R.drawable.social_following_button));
        d11TextView.setText(LabelLocalizer.localize(d11TextView.getContext(), connectionStatus.getText()));
    }
}
