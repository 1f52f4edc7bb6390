// Stand-in for the chat SDK's parameter classes (com.sendbird.android.params), which no registry serves.
// Called members only.
package com.sendbird.android.params

import android.content.Context
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.query.MemberListQuery
import java.io.File

/**
 * Only the app id, context and caching switch are taken here; the SDK's InitParams also carries
 * settings such as the log level, which this stub leaves out.
 */
class InitParams(val appId: String, val context: Context, val useCaching: Boolean)

class UserMessageCreateParams() {
    var message: String = ""
    var customType: String? = null
    var data: String? = null

    constructor(message: String) : this() {
        this.message = message
    }
}

class FileMessageCreateParams() {
    var file: File? = null
    var url: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    var customType: String? = null
    var data: String? = null

    constructor(fileUrl: String) : this() {
        url = fileUrl
    }
}

class GroupChannelCreateParams {
    var userIds: List<String> = emptyList()
    var operatorUserIds: List<String> = emptyList()
    var isPublic = false
    var isEphemeral = false
    var isDistinct = false
    var isSuper = false
    var name: String? = null
    var channelUrl: String? = null
    var data: String? = null
    var customType: String? = null
    var coverUrl: String? = null
    var coverImage: File? = null
}

class GroupChannelUpdateParams {
    var name: String? = null
    var data: String? = null
    var coverUrl: String? = null
    var coverImage: File? = null
}

class GroupChannelListQueryParams {
    var customTypesFilter: List<String>? = null
    var includeEmpty = false
    var limit = 20
    var order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
    var myMemberStateFilter = MyMemberStateFilter.ALL
}

class GroupChannelCollectionCreateParams(val query: GroupChannelListQuery) {
    var includeChangesOnInitialLoad = false
    var groupChannelCollectionHandler: GroupChannelCollectionHandler? = null
}

class MessageListParams {
    var previousResultSize = 20
    var nextResultSize = 20
    var isReverse = false
    var isInclusive = false
    var messageTypeFilter = MessageTypeFilter.ALL
    var messagePayloadFilter = MessagePayloadFilter()
}

class MessageCollectionCreateParams(val channel: GroupChannel, val messageListParams: MessageListParams) {
    var startingPoint: Long = Long.MAX_VALUE
    var messageCollectionHandler: MessageCollectionHandler? = null
}

class MemberListQueryParams(val order: MemberListQuery.Order = MemberListQuery.Order.MEMBER_NICKNAME_ALPHABETICAL) {
    var memberStateFilter = MemberStateFilter.ALL
    var nicknameStartsWithFilter: String? = null
    var limit = 20
}
