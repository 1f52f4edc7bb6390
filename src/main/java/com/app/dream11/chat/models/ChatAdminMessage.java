/*
 * Model for a Sendbird admin message that turns membership and role events into short readable
 * lines. The constructor parses the message's JSON data for a type, a reason and a users array.
 * From these it sets messageType and, where a known case matches, replaces the server text with a
 * line such as "You joined" or "X is now a group admin". If parsing fails, the server text is
 * kept. Sender fields start null and change only through the setters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;

import java.util.Objects;

import com.app.dream11.chat.ContestContent;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatAdminMessage extends BaseChatMessage implements IAdminMessage {
    private ChatMessageState messageState;
    private String message;
    private String senderName;
    private String senderId;
    private String senderTeamName;
    /**
     * Admin messages have no local id, so this is always the empty string.
     */
    private final String localId;
    private IChatUser sender;
    private ContestContent linkPreview;
    private int messageType;
    public ChatAdminMessage(AdminMessage adminMessage) {
        super((BaseMessage) adminMessage);
        this.messageState = ChatMessageState.SENT;
        this.message = adminMessage.getMessage();
        this.localId = "";
        try {
            // Throws when the data is not valid JSON, which sends control to the catch below.
            JSONObject data = new JSONObject(adminMessage.getData());
            String type = data.optString("type", "");
            String reason = data.optString("reason", "");
            // 1 marks a user joining or becoming admin, -1 a user leaving or losing admin
            if (type.equals("USER_JOIN") || type.equals("USER_ROLE_CHANGE") && reason.equals("USER_TO_OPERATOR")) {
                this.setMessageType(1);
            } else if (!type.equals("USER_LEAVE") && !type.equals("USER_ROLE_CHANGE") || !reason.equals("OPERATOR_TO_USER")) {
                if (type.equals("USER_LEAVE")) {
                    this.setMessageType(-1);
                }
            } else {
                this.setMessageType(-1);
            }

            // With no users array, or with an empty one, the server text is kept.
            if (data.has("users")) {
                JSONArray users = data.getJSONArray("users");
                if (users.length() > 0) {
                    // The first user's nickname leads every line built below; getString throws if
                    // the nickname is missing.
                    String nickName = (new JSONObject(data.getJSONArray("users").get(0).toString())).getString("nickname");
                    boolean isCurrentUser = false;
                    int userCount = users.length();

                    // Stops at the first match. isCurrentUser is true if the current user is
                    // anywhere in the list, not only in first place.
                    for(int index = 0; index < userCount; ++index) {
                        String id = (new JSONObject(data.getJSONArray("users").get(index).toString())).getString("user_id");
                        if (SendbirdChat.getCurrentUser() != null) {
                            User user = SendbirdChat.getCurrentUser();
                            if (Objects.equals(user != null ? user.getUserId() : null, id)) {
                                isCurrentUser = true;
                                break;
                            }
                        }
                    }

                    // Role changes are rewritten only for a single user. A reason other than the
                    // two known ones keeps the server text, and either way the method returns
                    // here.
                    if (type.equals("USER_ROLE_CHANGE") && users.length() == 1) {
                        if (reason.equals("USER_TO_OPERATOR")) {
                            this.setMessage(nickName + " is now a group admin");
                        } else if (reason.equals("OPERATOR_TO_USER")) {
                            this.setMessage(nickName + " is no longer a group admin");
                        }
                        return;
                    }

                    if (type.equals("USER_JOIN")) {
                        // Because isCurrentUser covers the whole list, the lead name becomes "You"
                        // whenever the current user joined, even if they are not first.
                        nickName = isCurrentUser ? "You" : nickName;
                        if (users.length() == 1) {
                            this.setMessage(nickName + " joined");
                        } else if (users.length() - 2 >= 1) {
                            int remainingUsers = users.length() - 1;
                            this.setMessage(nickName + " and " + remainingUsers + " others joined");

                        } else {
                            this.setMessage(nickName + " and 1 other joined");
                        }
                        return;
                    }
                    // A leave event with several users keeps the server text.
                    if (type.equals("USER_LEAVE") && users.length() == 1) {
                        if (isCurrentUser) {
                            this.setMessage("You left");
                        } else {
                            this.setMessage(nickName + " left");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Restores the server text if a nickname or user_id lookup throws after parsing
            // started. A messageType set earlier is kept.
            this.setMessage(adminMessage.getMessage());
        }
    }

    @Override
    public ChatMessageState getMessageState() {
        return this.messageState;
    }

    @Override
    public void setMessageState(ChatMessageState messageState) {
        this.messageState = messageState;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return this.senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderTeamName() {
        return this.senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public IChatUser getSender() {
        return this.sender;
    }

    @Override
    public void setSender(IChatUser sender) {
        this.sender = sender;
    }

    @Override
    public ContestContent getLinkPreview() {
        return this.linkPreview;
    }

    @Override
    public void setLinkPreview(ContestContent linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public int getMessageType() {
        return this.messageType;
    }

    @Override
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
