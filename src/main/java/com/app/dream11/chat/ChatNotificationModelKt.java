/*
 * Builds a ChatNotificationModel, which pairs channel info with message info, from one of two
 * sources: a push payload given as a JSONObject, or a channel and message from the chat
 * interfaces. Both overloads fill the same ChatChannelInfo and ChatMessageInfo shapes, so code
 * that shows notifications can treat the two sources alike. Missing text fields mostly become
 * empty strings rather than null. The sender part is left null when no sender is available.
 */
package com.app.dream11.chat;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.dream11.DreamApplication;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatNotificationModelKt {
    public static final ChatNotificationModel mapToChatNotificationModel(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // getJSONObject throws JSONException when "channel" is absent, unlike the optString reads
        // below, so a payload without a channel fails the whole mapping.
        JSONObject chatChannelInfoJsonObject = jsonObject.getJSONObject("channel");
        String channelUrl = chatChannelInfoJsonObject.optString("channel_url", "");
        Intrinsics.checkNotNullExpressionValue(channelUrl, "chatChannelInfoJsonObjec…String(\"channel_url\", \"\")");
        String channelName = chatChannelInfoJsonObject.optString("name", "");
        Intrinsics.checkNotNullExpressionValue(channelName, "chatChannelInfoJsonObject.optString(\"name\", \"\")");
        // optString with no fallback argument returns an empty string for a missing key, the same
        // result as the explicit "" fallbacks around it.
        String channelType = chatChannelInfoJsonObject.optString("custom_type");
        Intrinsics.checkNotNullExpressionValue(channelType, "chatChannelInfoJsonObject.optString(\"custom_type\")");
        String channelProfileUrl = chatChannelInfoJsonObject.optString("cover_img_url", "");
        Intrinsics.checkNotNullExpressionValue(channelProfileUrl, "chatChannelInfoJsonObjec…ring(\"cover_img_url\", \"\")");
        ChatChannelInfo chatChannelInfo = new ChatChannelInfo(channelUrl, channelName, channelType, channelProfileUrl);
        ChatSenderInfo senderInfo = null;
        // optJSONObject returns null when "sender" is absent or is not an object, and the message
        // is then built with a null sender.
        JSONObject senderJsonObject = jsonObject.optJSONObject("sender");
        if (senderJsonObject != null) {
            JSONObject it = senderJsonObject;
            String teamPic = it.optString("profile_url", "");
            // The raw profile_url is passed through ProfileImageHelper to get the picture URL, and
            // a null result is turned into "" below, so ChatSenderInfo gets a non-null picture.
            String profilePic = ProfileImageHelper.getInstance(DreamApplication.getAppContext()).getImageUrl(teamPic);
            String senderId = it.optString("id", "");
            Intrinsics.checkNotNullExpressionValue(senderId, "it.optString(\"id\", \"\")");
            String senderName = it.optString("name", "");
            Intrinsics.checkNotNullExpressionValue(senderName, "it.optString(\"name\", \"\")");
            if (profilePic == null) {
                profilePic = "";
            }
            senderInfo = new ChatSenderInfo(senderId, senderName, profilePic);
        }
        // The message id stays a String here, whereas the other overload turns a numeric id into
        // text with String.valueOf.
        String messageId = jsonObject.optString("message_id");
        Intrinsics.checkNotNullExpressionValue(messageId, "jsonObject.optString(\"message_id\")");
        String messageText = jsonObject.optString("message");
        Intrinsics.checkNotNullExpressionValue(messageText, "jsonObject.optString(\"message\")");
        String customType = jsonObject.optString("custom_type", "");
        Intrinsics.checkNotNullExpressionValue(customType, "jsonObject.optString(\"custom_type\", \"\")");
        String data = jsonObject.optString("data", "");
        Intrinsics.checkNotNullExpressionValue(data, "jsonObject.optString(\"data\", \"\")");
        ChatMessageInfo chatMessageInfo = new ChatMessageInfo(messageId, messageText, customType, data, senderInfo);
        return new ChatNotificationModel(chatChannelInfo, chatMessageInfo);
    }

    public static final ChatNotificationModel mapToChatNotificationModel(IChatChannel channelInfo, IMessage message) {
        ChatSenderInfo senderInfo;
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        Intrinsics.checkNotNullParameter(message, "message");
        String channelUrl = channelInfo.getChannelUrl();
        String channelName = channelInfo.getChannelName();
        String channelType = channelInfo.getChannelType();
        String channelProfileUrl = channelInfo.getChannelProfileUrl();
        ChatChannelInfo chatChannelInfo = new ChatChannelInfo(channelUrl, channelName, channelType, channelProfileUrl);
        final IChatUser sender = message.getSender();
        // Admin template messages get no sender info even when getSender returns a user, which
        // matches the JSON path, where a missing sender also gives null.
        if (message instanceof IAdminTemplateMessage || sender == null) {
            senderInfo = null;
        } else {
            String userId = sender.getUserId();
            String teamName = sender.getTeamName();
            String teamPic = sender.getProfilePicUrl();
            // The team name fills the sender's name slot, and a null picture URL becomes "".
            senderInfo = new ChatSenderInfo(userId, teamName, teamPic == null ? "" : teamPic);
        }
        long messageId = message.getMessageId();
        String messageText = message.getMessage();
        // A null message text becomes "", while customType and data are passed on as returned,
        // without that fallback.
        String message2 = messageText == null ? "" : messageText;
        String customType = message.getCustomType();
        String data = message.getData();
        // The numeric id is turned into text, so an id of 42 is stored as "42".
        ChatMessageInfo chatMessageInfo = new ChatMessageInfo(String.valueOf(messageId), message2, customType, data, senderInfo);
        return new ChatNotificationModel(chatChannelInfo, chatMessageInfo);
    }
}
