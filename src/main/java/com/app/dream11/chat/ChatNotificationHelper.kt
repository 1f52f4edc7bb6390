/*
 * Builds, posts and clears grouped chat message notifications, keeping every shown message per
 * chat in persistent storage so each chat's notification can list its history. An incoming JSON
 * payload is mapped to a model and filtered by displayability and foreground state. It is then
 * appended to the stored chat map, a profile bitmap is loaded for each chat, and one
 * MessagingStyle notification per chat plus an InboxStyle summary are posted. Notification ids are
 * the hash codes of the chat ids and of the summary key, so the clear methods can cancel them from
 * the same stored keys. A stored cleared-from-tray flag, set by clearGroupNotification and reset
 * after posting, makes the next post rebuild every stored chat instead of only the one that
 * received a message.
 */
package com.app.dream11.chat

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.app.dream11.R
import com.app.dream11.dream11.DreamApplication
import com.google.gson.Gson
import io.reactivex.Observable
import java.util.HashMap
import org.json.JSONObject

object ChatNotificationHelper {
  /**
   * Shared request code for every content PendingIntent; different chats still get separate
   * pending intents because their data URIs differ.
   */
  private const val PENDING_INTENT_REQUEST_CODE = 1
  private const val DELETE_INTENT_REQUEST_CODE = 0

  /**
   * The %s receives the chat window link built by getChatWindowLink.
   */
  private const val GROUP_CHAT_DEEPLINK = "fantasyapp://open?url=%s"
  private const val CHAT_LIST_DEEP_LINK = "fantasyapp://open?url=https://www.fantasyapp.example/groups"

  /**
   * Channel id used both by the builders and by the channel registered on Android O and later.
   */
  private const val PUSH_TOPIC_ID = "chatNotifications"
  private const val PUSH_TOPIC_DESC = "Alerts from Chats"
  private const val PUSH_TOPIC_NAME = "Chat Notification"
  private const val CHAT_NOTIFICATION_GROUP = "ChatNotificationGroup"

  private const val PUSH_CATEGORY_ID = "dream11.category"
  private const val PUSH_CATEGORY_NAME = "Categories"

  /**
   * Used only as the string key "231" in the notification map, so its notification id is that
   * string's hash code.
   */
  private const val SUMMARY_ID = 231

  private const val NOTIFICATION_LOG = "CHAT_NOTIFICATION_RECEIVED"

  /**
   * Read by prepareAndSendNotification to decide whether every stored chat must be reposted; it
   * reads as false when never written.
   */
  private fun setClearedFromTray(value: Boolean) {
    PersistentStorageEngine.application(context = DreamApplication.appContext)
        .put("clearFromTrayKey", value)
  }

  private fun isClearedFromTray(): Boolean {
    return PersistentStorageEngine.application(context = DreamApplication.appContext)
        .get("clearFromTrayKey",
            false)
  }


  @JvmStatic
  fun makeChatNotification(context: Context, notificationData: String) {
    // Any failure, such as malformed JSON or a mapping error, is printed and swallowed, and no
    // notification is shown for that payload.
    try {
      val chatNotificationModel = ChatNotificationModelKt.mapToChatNotificationModel(
          JSONObject(notificationData)
      )

      // Payloads the model marks as not displayable are dropped before storage, so they never
      // count toward a chat's history.
      if (chatNotificationModel.isNotificationDisplayable()) {
        // ON APP IN FOREGROUND & CHAT WINDOW OPEN ONLY -> DONT SHOW
        if (shouldShowNotification(chatNotificationModel.chatId)) {
          // SHOW NOTIFICATION
          makeChatNotification(
              context, chatNotificationModel
          )
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Appends the message to its chat's stored list, logs it, persists the map, then posts. The
   * write comes first because the builder reads the map back from storage rather than using this
   * copy.
   */
  @JvmStatic
  fun makeChatNotification(context: Context, chatNotificationModel: ChatNotificationModel) {
    // CHECK IF GROUP IS PRESENT IN MMKV OR NOT
    val groupNotificationsMap = getModifiedGroupsMap(
        context,
        chatNotificationModel.chatId,
        chatNotificationModel
    )

    // In pre-production the log is skipped and the map is stored with commit false; otherwise
    // commit is true.
    val isPreProd = AppUtils.getIsPreProduction(context)
    if (!isPreProd) {
      val logMap = extractLastNotificationData(groupNotificationsMap)
      AppLogger.log("$NOTIFICATION_LOG ${Gson().toJson(logMap)}")
    }

    // SET NOTIFICATION TO MMKV
    setGroupNotificationsToMMKV(context, groupNotificationsMap, !isPreProd)

    // SHOW NOTIFICATION
    prepareAndSendNotification(
        context, chatNotificationModel, groupNotificationsMap
    )
  }

  /**
   * Records only each chat's newest message ids, timestamp and displayability. A chat with an
   * empty list logs an empty map, and missing ids become empty strings.
   */
  private fun extractLastNotificationData(
      groupNotificationsMap:
      MutableMap<String, ArrayList<ChatNotificationModel>>): Map<String, Map<String, Any>> {
    val logsMap = mutableMapOf<String, Map<String, Any>>()

    groupNotificationsMap.forEach { mapItem: Map.Entry<String, ArrayList<ChatNotificationModel>> ->
      mapItem.value.lastOrNull()?.let { lastNotification ->
        logsMap[mapItem.key] = mapOf<String, Any>(
            "chatMessageId" to (lastNotification.chatMessageInfo.id ?: ""),
            "senderId" to (lastNotification.chatMessageInfo.messageSender?.id ?: ""),
            "timestamp" to lastNotification.timestamp,
            "isChatDisplayable" to lastNotification.isNotificationDisplayable(),
        )
      } ?: kotlin.run {
        logsMap[mapItem.key] = mapOf<String, Any>()
      }
    }
    return logsMap
  }

  /**
   * Returns the whole stored map with the new message appended to its chat's list, creating the
   * list if needed, so the chat id is always a key of the result.
   */
  private fun getModifiedGroupsMap(
      context: Context, chatId: String, chatNotificationModel: ChatNotificationModel) : HashMap<String, ArrayList<ChatNotificationModel>> {
    val groupNotificationsMap = getGroupNotificationsFromMMKV(context)
    val chatNotificationList = groupNotificationsMap[chatId] ?: arrayListOf()
    chatNotificationList.add(chatNotificationModel)
    groupNotificationsMap[chatId] = chatNotificationList
    return groupNotificationsMap
  }

  /**
   * Returns true whenever the app is not in the foreground. In the foreground it defers to
   * ChatManager, and returns false if ChatManager is not initialized; the message is then neither
   * stored nor shown.
   */
  private fun shouldShowNotification(groupId: String): Boolean {
    val context = DreamApplication.appContext

    if (isApplicationInBackground(context)) {
      return true
    }
    var retVal = false
    ChatManager.runIfInitialized(context, {
      retVal = ChatManager.shouldShowNotification(groupId)
    }) {
      retVal = false
    }
    return retVal
  }



  /**
   * Counts the app as foreground only if a running process with this package name reports
   * IMPORTANCE_FOREGROUND. Any exception, including one from a null process list, yields true.
   */
  private fun isApplicationInBackground(context: Context): Boolean {
    try {
      val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      am.runningAppProcesses.forEach {
        if (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == context.packageName)
          return false
      }
    } catch (e: Exception) {
    }
    return true
  }

  private fun prepareAndSendNotification(
      context: Context, chatNotificationModel: ChatNotificationModel, groupNotificationsMap: HashMap<String, ArrayList<ChatNotificationModel>>
  ) {
    // After a tray clear, every stored chat is reposted; otherwise only this message's chat, which
    // first() always finds because getModifiedGroupsMap just added it.
    val chatNotificationToUpdate = if (isClearedFromTray()) {
      groupNotificationsMap.entries.toList()
    } else {
      listOf(groupNotificationsMap.entries.first {
        it.key == chatNotificationModel.chatId
      })
    }
    // concatMap handles chats one at a time, in order, each emitting one pair of chat id and
    // bitmap. A blank picture URL or a failed load gives null, which falls back to the default
    // icon. The pairs are collected into a map, then the notifications are built and posted;
    // errors are only logged.
    Observable.fromIterable(chatNotificationToUpdate)
        .concatMap { entry ->
          if (entry.value.isNotEmpty() && entry.value.last().chatNotificationPicUrl.isNotBlank()) {
            Observable.create<Pair<String, Bitmap?>> {
              AppUtils.loadDrawable(context, entry.value.last().chatNotificationPicUrl, object : AppUtils.OnDrawableLoadListener<Bitmap> {
                override fun onDrawableLoadSuccess(drawable: Bitmap) {
                  it.onNext(Pair(entry.key, drawable))
                  it.onComplete()
                }

                override fun onDrawableLoadFailed() {
                  it.onNext(Pair(entry.key, null))
                  it.onComplete()
                }
              })
            }
          } else Observable.just(Pair<String, Bitmap?>(entry.key, null))
        }
        .collectInto(HashMap<String, Bitmap?>()) { hashMap, item ->
          hashMap[item.first] = item.second
        }
        .subscribe(
            { map ->
              showNotification(
                  context,
                  prepareAndSendNotification(
                      context,
                      chatNotificationModel.chatNotificationTitle,
                      formattedText(chatNotificationModel.finalMessageText),
                      chatNotificationModel.chatId,
                      map as Map<String, Bitmap>,
                      chatNotificationModel.chatChannelInfo.customType
                  )
              )
            },
            { error ->
              AppLogger.log(error)
            }
        )

  }

  /**
   * Builds one chat's notification. Its title gains the message count, and every stored message is
   * added to a MessagingStyle, with the message's title as sender name and the chat's bitmap, or a
   * default resource, as icon.
   */
  private fun createNotificationForGroup(
      context: Context, title: String, msg: CharSequence, chatChannelId: String, bitmap: Bitmap?, customType: String,
      groupNotificationsMap: HashMap<String, ArrayList<ChatNotificationModel>>
      ): Notification {
    val notificationBuilder = NotificationCompat.Builder(context, PUSH_TOPIC_ID)
    notificationBuilder.setContentTitle(getGroupHeading(chatChannelId, title, groupNotificationsMap))
    notificationBuilder.setContentText(msg)
    // Sets the notification accent colour to the primary red.
    notificationBuilder.color = ContextCompat.getColor(context, R.color.primary_red)
    notificationBuilder.setSmallIcon(R.drawable.ic_notification)
    notificationBuilder.setAutoCancel(true)
    notificationBuilder.setContentIntent(getNotificationIntent(context, chatChannelId, customType))
    notificationBuilder.setDeleteIntent(getDeleteIntent(context))
    // This person is only the style's user; each message is attributed to its own person built in
    // the loop below.
    val person = Person.Builder().setName("Fantasy App").build()
    val notificationStyle = NotificationCompat.MessagingStyle(person)
    val integerArrayList = groupNotificationsMap[chatChannelId]
    integerArrayList?.forEach {
      val message = formattedText(it.finalMessageText)
      val timestamp = it.timestamp
      val personBuilder = Person.Builder()
      bitmap?.let { profileBitmap ->
        personBuilder.setIcon(IconCompat.createWithBitmap(profileBitmap))
      } ?: kotlin.run {
        personBuilder.setIcon(IconCompat.createWithResource(context, R.drawable.ic_groups_default_profile))
      }
      personBuilder.setName(it.chatNotificationTitle)
      notificationStyle.addMessage(message, timestamp, personBuilder.build())
    }

    notificationBuilder.setStyle(notificationStyle)
    // Every chat notification shares this group key, so the summary built in
    // prepareAndSendNotification bundles them.
    notificationBuilder.setGroup(CHAT_NOTIFICATION_GROUP)
    return notificationBuilder.build()
  }

  /**
   * Returns notifications keyed for posting: the current chat, every other stored chat after a
   * tray clear, and a summary when more than one chat is stored. It also registers the channel on
   * Android O and later before the caller posts them.
   */
  internal fun prepareAndSendNotification(
      context: Context, title: String, msg: CharSequence,
      chatChannelId: String, bitmap: Map<String, Bitmap>, customType: String
  ): Map<String, Notification> {

    val notificationMap = hashMapOf<String, Notification>()

    // Reads the map back from storage, which the caller has just written with the new message
    // included.
    val groupNotificationsMap = getGroupNotificationsFromMMKV(context)

    notificationMap[chatChannelId] = createNotificationForGroup(context, title, msg, chatChannelId,bitmap[chatChannelId], customType, groupNotificationsMap)

    if (isClearedFromTray()) {
      val notificationDismissedGroupList = groupNotificationsMap.filter {
        it.key != chatChannelId
      }
      // Every message of a chat rebuilds that chat's entry, so the entry that remains uses the
      // title and type of its last stored message. The flag is then reset, so later posts update
      // one chat only.
      notificationDismissedGroupList.forEach {
        it.value.forEach { chatNotificationModel ->
          notificationMap[it.key] = createNotificationForGroup(context, chatNotificationModel.chatNotificationTitle, formattedText(chatNotificationModel.finalMessageText), it.key,
              bitmap[it.key], chatNotificationModel.chatChannelInfo.customType, groupNotificationsMap)
        }
      }
      setClearedFromTray(false)
    }

    // Example: chats with 3 and 2 stored messages give two inbox lines, each the first stored
    // message of its chat, and the summary text "5 messages from 2 chats".
    if (groupNotificationsMap.size > 1) {
      val notificationBuilder = NotificationCompat.Builder(context, PUSH_TOPIC_ID)
      notificationBuilder.setGroup(CHAT_NOTIFICATION_GROUP)
      notificationBuilder.setColor(ContextCompat.getColor(context, R.color.d11_primary_red_band_75))
      notificationBuilder.setSmallIcon(R.drawable.ic_notification)
      notificationBuilder.setAutoCancel(true)
      notificationBuilder.setContentIntent(getChatListDeepLink(context))
      notificationBuilder.setDeleteIntent(getDeleteIntent(context))
      notificationBuilder.setGroupSummary(true)

      val inboxStyle = NotificationCompat.InboxStyle()
      groupNotificationsMap.entries.map { it.value }.forEach { list ->
        inboxStyle.addLine(formattedText(list.first().finalMessageText))
      }
      var totalChatCount = 0
      groupNotificationsMap.entries.map { it.value }.forEach { list ->
        totalChatCount += list.size
      }
      val totalChannels = groupNotificationsMap.size
      inboxStyle.setSummaryText("$totalChatCount messages from $totalChannels chats")

      notificationBuilder.setStyle(inboxStyle)
      val summaryNotification = notificationBuilder.build()
      notificationMap[SUMMARY_ID.toString()] = summaryNotification
    }

    // Creating an existing channel or group again is allowed and keeps the user's settings for it,
    // so this runs on every post.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val importance = NotificationManager.IMPORTANCE_HIGH
      val mChannel = NotificationChannel(PUSH_TOPIC_ID, PUSH_TOPIC_NAME, importance)
      mChannel.description = PUSH_TOPIC_DESC
      mChannel.group = PUSH_CATEGORY_ID
      mChannel.setShowBadge(true)
      val notificationManager = context.getSystemService(NotificationManager::class.java)

      notificationManager.createNotificationChannelGroup(
          NotificationChannelGroup(PUSH_CATEGORY_ID, PUSH_CATEGORY_NAME))
      notificationManager.createNotificationChannel(mChannel)
    }
    return notificationMap
  }

  /**
   * Drops the given chat from storage and cancels the notifications of every chat still stored,
   * plus the summary. It then sets the cleared-from-tray flag, so the next incoming message
   * reposts all remaining chats.
   */
  @JvmStatic
  fun clearGroupNotification(context: Context, channelUrl: String) {
    val groupNotificationsMap = getGroupNotificationsFromMMKV(context)
    groupNotificationsMap.remove(channelUrl)

    val notificationManager = NotificationManagerCompat.from(context)

    groupNotificationsMap.keys.forEach {
      notificationManager.cancel(it.hashCode())
    }

    setGroupNotificationsToMMKV(context, groupNotificationsMap, false)
    setClearedFromTray(true)
    // The summary is posted under the hash code of its string key
    notificationManager.cancel(SUMMARY_ID.toString().hashCode())
  }

  /**
   * Cancels every stored chat's notification and the summary, then persists an empty map, so the
   * next message starts a fresh history.
   */
  @JvmStatic
  fun clearNotifications(context: Context) {
    val groupNotificationsMap = getGroupNotificationsFromMMKV(context)
    val notificationManager = NotificationManagerCompat.from(context)

    groupNotificationsMap.keys.forEach {
      notificationManager.cancel(it.hashCode())
    }

    groupNotificationsMap.clear()
    setGroupNotificationsToMMKV(context, groupNotificationsMap, false)
    notificationManager.cancel(SUMMARY_ID.toString().hashCode())
  }

  /**
   * Turns message text with HTML markup into styled text; API N and later use legacy mode, older
   * versions use the deprecated one-argument call.
   */
  internal fun formattedText(message: String): Spanned {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(
          message, Html.FROM_HTML_MODE_LEGACY
      )
    } else
      @Suppress("DEPRECATION")
      return Html.fromHtml(message)
  }

  /**
   * Each key's hash code is its notification id, so reposting a chat replaces its earlier
   * notification instead of adding another.
   */
  private fun showNotification(context: Context, notificationMap: Map<String, Notification>) {
    val notificationManager = NotificationManagerCompat.from(context)
    notificationMap.entries.forEach { entry ->
      notificationManager.notify(entry.key.hashCode(), entry.value)
    }
  }

  /**
   * Example: title "Cricket" with 3 stored messages gives "Cricket (3) ", while one message or
   * none leaves the title unchanged.
   */
  private fun getGroupHeading(
      chatChannelId: String, title: String, groupNotificationsMap: HashMap<String, ArrayList<ChatNotificationModel>>): String {
    val messageSize = groupNotificationsMap[chatChannelId]?.size ?: 0
    return "$title${if (messageSize > 1) " ($messageSize) " else ""}"
  }

  /**
   * Opens the chat window link for this chat. FLAG_ONE_SHOT lets the pending intent fire once, and
   * FLAG_UPDATE_CURRENT reuses a matching pending intent with the new Intent.
   */
  @JvmStatic
  @Throws(IllegalArgumentException::class)
  fun getNotificationIntent(context: Context?, channelUrl: String, customType: String): PendingIntent {
    val notificationIntent = Intent(Intent.ACTION_VIEW)
    notificationIntent.data = Uri.parse(getGroupChatUrl(channelUrl, customType))
    return PendingIntent.getActivity(
        context, PENDING_INTENT_REQUEST_CODE, notificationIntent, FLAG_ONE_SHOT or FLAG_UPDATE_CURRENT or
        FLAG_IMMUTABLE
    )
  }

  /**
   * Tap target of the summary notification; it opens the chat list rather than one chat.
   */
  private fun getChatListDeepLink(context: Context): PendingIntent {
    val notificationIntent = Intent(Intent.ACTION_VIEW)
    notificationIntent.data = Uri.parse(CHAT_LIST_DEEP_LINK)
    return PendingIntent.getActivity(
        context, PENDING_INTENT_REQUEST_CODE, notificationIntent, FLAG_ONE_SHOT or FLAG_UPDATE_CURRENT or
        FLAG_IMMUTABLE
    )
  }

  private fun getDeleteIntent(context: Context): PendingIntent {
    // All notifications share this one delete intent, and FLAG_UPDATE_CURRENT keeps it valid each
    // time it is built.
    return PendingIntent.getBroadcast(
        context, DELETE_INTENT_REQUEST_CODE, Intent(context, NotificationDeleteReceiver::class.java), FLAG_UPDATE_CURRENT or
        FLAG_IMMUTABLE
    )
  }

  private fun getGroupChatUrl(channelUrl: String, customType: String): String {
    return String.format(GROUP_CHAT_DEEPLINK, getChatWindowLink(channelUrl,customType))
  }

  /**
   * A customType of exactly "DM" selects the direct-message path. Any other value, including
   * empty, selects the group chat path; both pass the chat id as groupId.
   */
  private fun getChatWindowLink(
      channelUrl: String,
      customType: String
  ): String {
    return if (customType == "DM")
      "https://www.fantasyapp.example/DM?groupId=$channelUrl"
    else "https://www.fantasyapp.example/chat?groupId=$channelUrl"
  }

  /**
   * The commit flag is passed unchanged to the storage engine.
   */
  private fun setGroupNotificationsToMMKV(context: Context, groupNotificationsMap:
  HashMap<String, ArrayList<ChatNotificationModel>>, commit: Boolean) {
    PersistentStorageEngine.application(context = context.applicationContext).put(
        "groupNotificationKey", groupNotificationsMap, commit)
  }

  /**
   * Returns a new empty map when the stored value is not a HashMap. The element types are cast
   * unchecked, so stored values are taken to be lists of ChatNotificationModel.
   */
  private fun getGroupNotificationsFromMMKV(context: Context): HashMap<String, ArrayList<ChatNotificationModel>> {
    val notificationMap = PersistentStorageEngine
        .application(context = context.applicationContext)
        .get(
            "groupNotificationKey"
        )
    return if (notificationMap is HashMap<*, *>) {
      notificationMap as HashMap<String, ArrayList<ChatNotificationModel>>
    } else hashMapOf()
  }
}
