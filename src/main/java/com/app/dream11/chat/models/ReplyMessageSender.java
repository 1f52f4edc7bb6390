package com.app.dream11.chat.models;

/** Who sent the quoted message: id, team name, and the sender's profile data and picture as stored (encrypted). */
public class ReplyMessageSender {
    private final String id;
    private final String nickName;
    private final String encryptedMetaData;
    private final String profilePic;

    public ReplyMessageSender(String id, String nickName, String encryptedMetaData, String profilePic) {
        this.id = id;
        this.nickName = nickName;
        this.encryptedMetaData = encryptedMetaData;
        this.profilePic = profilePic;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEncryptedMetaData() {
        return encryptedMetaData;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
