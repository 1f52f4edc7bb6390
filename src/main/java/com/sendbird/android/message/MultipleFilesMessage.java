/*
 * Represents a file message that carries several uploaded files, built in one of three ways. One
 * constructor resends from an existing message, one starts from create params, and one
 * deserialises from JSON. The files list is private and copied whenever it is read. The create
 * params travel with the message through toJson and the JSON constructor, but
 * getMessageCreateParams hides them once the sending status is from the server.
 * copy$sendbird_release clones by serialising to JSON and parsing the result back.
 */
package com.sendbird.android.message;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.message.MessageType;
import com.sendbird.android.internal.utils.ConstantsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.params.MultipleFilesMessageCreateParams;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.user.Sender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.CollectionUtils;

public final class MultipleFilesMessage extends BaseFileMessage {
    /**
     * Owned by this message; getFiles hands out copies, so callers cannot change it.
     */
    private final List<UploadedFileInfo> _files;
    private MultipleFilesMessageCreateParams multipleFilesMessageCreateParams;

    /**
     * Never resent automatically, whatever the base class would decide.
     */
    @Override
    public boolean isAutoResendable$sendbird_release() {
        return false;
    }

    @Override
    public String getRequestId() {
        return getReqId();
    }

    /**
     * Each call returns a new list, so changing the result does not affect the message.
     */
    public final List<UploadedFileInfo> getFiles() {
        return CollectionUtils.copyToList(this._files);
    }

    @Override
    public MultipleFilesMessageCreateParams getMessageCreateParams() {
        // Params are exposed only while the message is local; once the status is from the server
        // this returns null, even though the field keeps its value.
        return getSendingStatus().isFromServer$sendbird_release() ? null : this.multipleFilesMessageCreateParams;
    }

    @Override
    public boolean isResendable() {
        return super.isResendable();
    }

    /**
     * Builds a new PENDING message with a fresh request id and the current time from an existing
     * multiple-files message. It copies that message's files and rebuilds create params from them,
     * so the new message can be sent again.
     */
    public MultipleFilesMessage(SendbirdContext sendbirdContext, ChannelManager channelManager, BaseChannel baseChannel, MultipleFilesMessage multipleFilesMessage) {
        super(sendbirdContext, channelManager, baseChannel, ConstantsKt.generateRequestId(), System.currentTimeMillis(), Sender.Companion.toSender$sendbird_release(sendbirdContext.getCurrentUser(), baseChannel.getCurrentUserRole$sendbird_release()), SendingStatus.PENDING, multipleFilesMessage, null);
        this._files = new ArrayList();
        this._files.addAll(CollectionUtils.copyToList(multipleFilesMessage.getFiles()));
        List<UploadedFileInfo> files = multipleFilesMessage.getFiles();
        // Sizes the list to the file count, or to 10 when the count is unknown.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(files, 10));
        for (UploadedFileInfo uploadedFileInfo : files) {
            String url = uploadedFileInfo.getUrl();
            String fileName = uploadedFileInfo.getFileName();
            String fileType = uploadedFileInfo.getFileType();
            int fileSize = uploadedFileInfo.getFileSize();
            List<Thumbnail> thumbnails = uploadedFileInfo.getThumbnails();
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(thumbnails, 10));
            Iterator<Thumbnail> it = thumbnails.iterator();
            while (it.hasNext()) {
                Thumbnail thumbnail = (Thumbnail) it.next();
                // Only the maximum dimensions of each thumbnail are kept: a thumbnail with max 200
                // by 100 becomes ThumbnailSize(200, 100).
                arrayList2.add(new ThumbnailSize(thumbnail.getMaxWidth(), thumbnail.getMaxHeight()));
            }
            // The file size is boxed into an Integer for UploadableFileInfo; url, name and type
            // are passed through as they are.
            arrayList.add(new UploadableFileInfo(url, fileName, fileType, Integer.valueOf(fileSize), arrayList2));
        }
        this.multipleFilesMessageCreateParams = new MultipleFilesMessageCreateParams(arrayList);
    }

    /**
     * Starts a PENDING message from caller params with no files yet; the params object is stored
     * as given, not copied.
     */
    public MultipleFilesMessage(SendbirdContext sendbirdContext, ChannelManager channelManager, BaseChannel baseChannel, MultipleFilesMessageCreateParams multipleFilesMessageCreateParams) {
        super(sendbirdContext, channelManager, baseChannel, ConstantsKt.generateRequestId(), System.currentTimeMillis(), Sender.Companion.toSender$sendbird_release(sendbirdContext.getCurrentUser(), baseChannel.getCurrentUserRole$sendbird_release()), SendingStatus.PENDING, null);
        this._files = new ArrayList();
        this.multipleFilesMessageCreateParams = multipleFilesMessageCreateParams;
    }

    public MultipleFilesMessage(final SendbirdContext sendbirdContext, ChannelManager channelManager, JsonObject jsonObject) {
        super(sendbirdContext, channelManager, jsonObject, null);
        this._files = new ArrayList();
        // A missing "files" key yields an empty list, leaving _files empty.
        List asJsonObjectList = JsonObjectExtensionsKt.getAsJsonObjectList(jsonObject, "files", CollectionUtils.emptyList());
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(asJsonObjectList, 10));
        Iterator it = asJsonObjectList.iterator();
        while (it.hasNext()) {
            arrayList.add(new UploadedFileInfo(sendbirdContext, (JsonObject) it.next()));
        }
        this._files.addAll(arrayList);
        JsonObject jsonObjectOrNull = JsonObjectExtensionsKt.getJsonObjectOrNull(jsonObject, "params");
        // Params are restored with the shared Gson instance, and stay null when "params" is
        // absent.
        this.multipleFilesMessageCreateParams = jsonObjectOrNull != null ? GsonHolder.INSTANCE.getGson().fromJson((JsonElement) jsonObjectOrNull, MultipleFilesMessageCreateParams.class) : null;
    }

    public final MultipleFilesMessageCreateParams getMultipleFilesMessageCreateParams$sendbird_release() {
        return this.multipleFilesMessageCreateParams;
    }

    public final void setMultipleFilesMessageCreateParams$sendbird_release(MultipleFilesMessageCreateParams multipleFilesMessageCreateParams) {
        this.multipleFilesMessageCreateParams = multipleFilesMessageCreateParams;
    }

    @Override
    public JsonObject toJson$sendbird_release() {
        // Builds on the base JSON, marks the type as FILE_MESSAGE and flags it as a multiple-files
        // message. It omits "files" when the list is empty and "params" when they are null.
        JsonObject json$sendbird_release = super.toJson$sendbird_release();
        json$sendbird_release.addProperty("type", MessageType.FILE_MESSAGE.getValue());
        json$sendbird_release.addProperty("is_multiple_files_message", Boolean.TRUE);
        List<UploadedFileInfo> files = getFiles();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(files, 10));
        Iterator<UploadedFileInfo> it = files.iterator();
        while (it.hasNext()) {
            arrayList.add(((UploadedFileInfo) it.next()).toJson$sendbird_release());
        }
        JsonObjectExtensionsKt.addIfNotEmpty(json$sendbird_release, "files", arrayList);
        MultipleFilesMessageCreateParams multipleFilesMessageCreateParams = this.multipleFilesMessageCreateParams;
        JsonObjectExtensionsKt.addIfNonNull(json$sendbird_release, "params", multipleFilesMessageCreateParams != null ? GsonHolder.INSTANCE.getGson().toJsonTree(multipleFilesMessageCreateParams) : null);
        return json$sendbird_release;
    }

    /**
     * Clones through toJson and the JSON constructor. The extras map is then copied into the clone
     * explicitly.
     */
    @Override
    public MultipleFilesMessage copy$sendbird_release() {
        Map<String, Object> map = get_extras$sendbird_release();
        MultipleFilesMessage multipleFilesMessage = new MultipleFilesMessage(getContext$sendbird_release(), getChannelManager$sendbird_release(), toJson$sendbird_release());
        multipleFilesMessage.get_extras$sendbird_release().putAll(map);
        return multipleFilesMessage;
    }
}
