/*
 * Defines one GraphQL query, for an Apollo client, that fetches a user's team name, an optional
 * follower count and one page of that user's followers. The query object holds four variables. The
 * client asks it for the operation id, the query document and the name, and builds the request
 * body through the variables' marshaller. To read a response, SimpleOperationResponseParser calls
 * Data.Mapper, which reads Data, then User and FollowersCount, then Followers and its Fragments.
 * Each nested type also has a marshaller that writes it back through a ResponseWriter using the
 * same RESPONSE_FIELDS arrays, so the read and write code must index those arrays the same way.
 */
package com.app.dream11.core.service.graphql.api.Social.OtherUser

import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.UserFollowFollowerListFragment
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import o.QueryInterceptorOpenHelper
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource as cancelAlarm
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as isEnabled
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onContextAvailable
import com.apollographql.apollo.api.Response as onLaunch
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters as saveState
import okio.Buffer as setAlarm
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as setEnabled
import com.apollographql.apollo.api.Input
import okio.ByteString

/**
 * guuid and userId default to Input.absent(), so a caller who leaves them out sends no key for
 * them at all. pageNo and totalCountNeeded are required. Two queries with the same four values
 * compare equal, because the variables field below is not a constructor property.
 */
data class OtherFollowerListQuery(
  val guuid: Input<String> = Input.absent(),
  val userId: Input<Int> = Input.absent(),
  val pageNo: Int,
  val totalCountNeeded: Boolean
) : Query<OtherFollowerListQuery.Data, OtherFollowerListQuery.Data, onStateChanged.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the response type and the wrapped type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): onStateChanged.Variables = variables

  /**
   * A new mapper is created on each call. It holds no state, and it starts reading at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  @Throws(IOException::class)
  override fun parse(buffer: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> =
      setEnabled.parse(buffer, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer and hands it to the buffer overload, so both
   * ByteString overloads end up in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> =
      parse(setAlarm().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters. Because this query declares no custom scalars, no adapter is
   * needed.
   */
  @Throws(IOException::class)
  override fun parse(buffer: cancelAlarm): onLaunch<Data> = parse(buffer, saveState.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): onLaunch<Data> = parse(byteString, saveState.DEFAULT)

  /**
   * Both short forms pass autoPersist false and withDocument true, so the full query document goes
   * out with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString =
      ImmLeaksCleaner.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      ImmLeaksCleaner.compose(this, false, true, saveState.DEFAULT)

  override fun composeRequestBody(
    autoPersist: Boolean,
    withDocument: Boolean,
    scalarTypeAdapters: saveState
  ): ByteString = ImmLeaksCleaner.compose(this, autoPersist, withDocument, scalarTypeAdapters)

  @Transient
  private val variables: onStateChanged.Variables = object : onStateChanged.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      // An optional variable is put into the map only when its `defined` flag is set. Otherwise the
      // key is left out entirely, which is not the same as sending null.
      if (this@OtherFollowerListQuery.guuid.defined) {
        map["guuid"] = this@OtherFollowerListQuery.guuid.value
      }
      if (this@OtherFollowerListQuery.userId.defined) {
        map["userId"] = this@OtherFollowerListQuery.userId.value
      }
      // The required variables are always written, even when pageNo is 0 or totalCountNeeded is
      // false.
      map["pageNo"] = this@OtherFollowerListQuery.pageNo
      map["totalCountNeeded"] = this@OtherFollowerListQuery.totalCountNeeded
      return map
    }

    override fun marshaller(): initializeReflectiveFields {
      return object : initializeReflectiveFields {
        override fun marshal(writer: OnBackPressedCallback) {
          // Follows the same rule as valueMap. A guuid or userId that is defined but null is
          // written as an explicit null, while an absent one is not written at all.
          if (this@OtherFollowerListQuery.guuid.defined) {
            writer.writeString("guuid", if (guuid.value !== null) guuid.value as String else
                null)
          }
          if (this@OtherFollowerListQuery.userId.defined) {
            writer.writeInt("userId", if (userId.value !== null) userId.value as Int else
                null)
          }
          writer.writeInt("pageNo", pageNo)
          writer.writeBoolean("totalCountNeeded", totalCountNeeded)
        }
      }
    }
  }

  /**
   * user is declared non-null, so parsing fails if the server returns it as null. followers may be
   * null.
   */
  data class Data(
    val user: User,
    val followers: Followers?
  ) : onStateChanged.Data {
    override fun marshaller(): isEnabled {
      return object : isEnabled {
        override fun marshal(writer: ResponseWriter) {
          // Indexes 0 and 1 must match the order of RESPONSE_FIELDS, which is also the order
          // Data.invoke reads them in.
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.user.marshaller())
          writer.writeObject(RESPONSE_FIELDS[1], this@Data.followers?.marshaller())
        }
      }
    }

    companion object {
      /**
       * tableIndex, seed and cursor are mutable shared inputs to decodeString. They are read
       * inside its lock, and changing any of them changes the key it returns.
       */
      private var tableIndex: Int = 48
      private var seed: Int = 2082775378
      private var cursor: Int = 899144604

      private var byteTable: ByteArray? = byteArrayOf(-46, 113)

      private var shortTable: ShortArray? = null

      /**
       * The user field's single argument key is returned by decodeString, and its value refers to
       * the userId variable. The followers field maps userGuid to guuid and pageNo to pageNo. user
       * is marked non-optional and followers optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = run {
        val userIdArgument = mapOf("kind" to "Variable", "variableName" to "userId")
        // Each of the five values below comes from a platform call combined with fixed numbers,
        // and all five are passed straight into decodeString.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val offset = -899144603 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val length = MotionEvent.axisFromString("") - 48
        val start = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 2082775273
        val mask = (ExpandableListView.getPackedPositionType(0L) - 92).toByte()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val delta = (-18 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toShort()
        arrayOf(ResponseField.forObject("user", "user",
            mapOf(decodeString(offset, length, start, mask, delta).intern() to userIdArgument), false,
            null), ResponseField.forObject("followers",
            "followers", mapOf("userGuid" to mapOf("kind" to "Variable",
            "variableName" to "guuid"), "pageNo" to mapOf("kind" to "Variable",
            "variableName" to "pageNo")), true, null))
      }

      // Builds the argument key at runtime from the tables above.
      private fun decodeString(offset: Int, length: Int, start: Int, mask: Byte, delta: Short): String {
        // The position, the last character and the loop counter are static fields on
        // QueryInterceptorOpenHelper. Holding the lock on its toString object stops two concurrent
        // decodes from overwriting each other's progress.
        synchronized(QueryInterceptorOpenHelper.toString) {
          val builder = StringBuilder()
          // count is the number of characters to produce. If length plus tableIndex equals -1, the
          // length is read instead from the table entry at cursor + offset, shifted by tableIndex.
          var count = length + tableIndex
          val lengthFromTable = count == -1
          if (lengthFromTable) {
            count = if (byteTable != null) {
              (byteTable!![cursor + offset] + tableIndex).toByte().toInt()
            } else {
              (shortTable!![cursor + offset] + tableIndex).toShort().toInt()
            }
          }
          // If count is zero or negative, the result is an empty string.
          if (count > 0) {
            // ah$a starts at the last table entry needed and moves backwards. With count 3 and the
            // length not taken from the table, it reads cursor+offset+1 and then cursor+offset.
            // The extra 1 when the length did come from the table skips the entry that held it.
            QueryInterceptorOpenHelper.`ah$a` = offset + count - 2 + cursor + (if (lengthFromTable) 1 else 0)
            // Only the first character is taken directly from start + seed.
            QueryInterceptorOpenHelper.`ag$a` = (start + seed).toChar()
            builder.append(QueryInterceptorOpenHelper.`ag$a`)
            QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.`ag$a`
            QueryInterceptorOpenHelper.valueOf = 1
            while (QueryInterceptorOpenHelper.valueOf < count) {
              // byteTable is used whenever it is non-null. shortTable is read only when byteTable
              // is null.
              if (byteTable != null) {
                val next = byteTable!![QueryInterceptorOpenHelper.`ah$a`--]
                // Each character is the previous character's code plus the table value, after
                // adding delta and XORing with mask. Every character therefore depends on all the
                // ones before it.
                QueryInterceptorOpenHelper.`ag$a` = (QueryInterceptorOpenHelper.values.code
                    + ((next + delta).toByte().toInt() xor mask.toInt())).toChar()
              } else {
                val next = shortTable!![QueryInterceptorOpenHelper.`ah$a`--]
                QueryInterceptorOpenHelper.`ag$a` = (QueryInterceptorOpenHelper.values.code
                    + ((next + delta).toShort().toInt() xor mask.toInt())).toChar()
              }
              builder.append(QueryInterceptorOpenHelper.`ag$a`)
              QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.`ag$a`
              QueryInterceptorOpenHelper.valueOf++
            }
          }
          return builder.toString()
        }
      }

      /**
       * The !! on user throws if the response has no user object. followers is read as nullable
       * and may stay null.
       */
      fun invoke(reader: ResponseReader): Data {
        return Data(
          user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
                         User.invoke(reader) }!!,
              followers = reader.readObject<Followers>(RESPONSE_FIELDS[1]) { reader ->
                         Followers.invoke(reader)
                       }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * The object's __typename is read as a string. The rest of the object is passed in full to
   * Fragments, which reads from the same reader.
   */
  data class Followers(
    val __typename: String = "PaginatedUsers",
    val fragments: Fragments
  ) {
    fun marshaller(): isEnabled {
      return object : isEnabled {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Followers.__typename)
          this@Followers.fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val userFollowFollowerListFragment: UserFollowFollowerListFragment
    ) {
      fun marshaller(): isEnabled {
        return object : isEnabled {
          override fun marshal(writer: ResponseWriter) {

            // The fragment's own marshaller writes the edges and pageInfo. This class writes
            // nothing for them itself.
            writer.writeFragment(userFollowFollowerListFragment.marshaller())

          }
        }
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = run {
         // The fragment field has no type conditions, so the fragment is read for every followers
         // object.
         arrayOf(ResponseField.forFragment("__typename", "__typename", null))
        }
        
        fun invoke(reader: ResponseReader): Fragments {
          
          // The !! means parsing throws if the reader returns no fragment.
          return Fragments(userFollowFollowerListFragment = reader.readFragment<UserFollowFollowerListFragment>(RESPONSE_FIELDS[0]) {
            reader -> UserFollowFollowerListFragment.invoke(reader)
          }!!)

        }

        fun Mapper() = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
      }
      
      fun invoke(reader: ResponseReader): Followers {
        
            // __typename is required, so a null value throws here.
            var typename = reader.readString(RESPONSE_FIELDS[0])!!
            var fragments = Fragments.invoke(reader)
          
          return Followers(
                __typename = typename,
            fragments = fragments
          )
      }

      fun Mapper() = object : ResponseFieldMapper<Followers> {
        override fun map(responseReader: ResponseReader): Followers = Followers.invoke(responseReader)
      }

    }

  }


  /**
   * teamName may be null. followersCount is non-null only when totalCountNeeded was true and the
   * server returned a count.
   */
  data class User(
    val __typename: String = "Opponent",
    val teamName: String?,
    val followersCount: FollowersCount?
  ) {
    fun marshaller(): isEnabled {
      return object : isEnabled {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@User.teamName)
          writer.writeObject(RESPONSE_FIELDS[2], this@User.followersCount?.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = run {
        // The condition on followersCount matches @include(if: $totalCountNeeded): the field is
        // read only when that variable is true. Otherwise it stays null, and the marshaller writes
        // a null object for it.
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("teamName", "teamName", null, true, null), ResponseField.forObject("followersCount", "followersCount", null, true, listOf(ResponseField.Condition.booleanCondition("totalCountNeeded", false))))
      }
      
      fun invoke(reader: ResponseReader): User {
        
            var typename = reader.readString(RESPONSE_FIELDS[0])!!
            // teamName is optional, so no !! is applied and a null value passes through.
            var teamName = reader.readString(RESPONSE_FIELDS[1])
            var followersCount = reader.readObject<FollowersCount>(RESPONSE_FIELDS[2]) { reader ->
                         FollowersCount.invoke(reader) }
          
          return User(
                __typename = typename,
            teamName = teamName,
              followersCount = followersCount
          )
      }

      fun Mapper() = object : ResponseFieldMapper<User> {
        override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
      }

    }

  }


  /**
   * count is a Double, matching how ResponseField.forDouble reads it and writeDouble writes it.
   */
  data class FollowersCount(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): isEnabled {
      return object : isEnabled {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@FollowersCount.__typename)
          writer.writeDouble(RESPONSE_FIELDS[1], this@FollowersCount.count)
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = run {
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("count", "count", null, false, null))
      }
      
      fun invoke(reader: ResponseReader): FollowersCount {
        
            var typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Both fields are required. A count of null throws, which is different from
            // followersCount itself being missing.
            var count = reader.readDouble(RESPONSE_FIELDS[1])!!
          
          return FollowersCount(
                __typename = typename,
            count = count
          )
      }

      fun Mapper() = object : ResponseFieldMapper<FollowersCount> {
        override fun map(responseReader: ResponseReader): FollowersCount = FollowersCount.invoke(responseReader)
      }

    }

  }


  companion object {
    /**
     * operationId() returns this value on every call, and it is passed to the request composer
     * together with the document.
     */
    const val OPERATION_ID: String =
        "09017490ac2fad4fb517505a29db17fe0c72ac80789d7604fa74b3558459ad5a"

    /**
     * Minified once, when the class loads. The document includes the three fragments it spreads,
     * so the server receives a complete query. This class, however, maps only the top-level
     * fragment.
     */
    val QUERY_DOCUMENT: String = onContextAvailable.minify(
          "query otherFollowerListQuery(\$guuid: String, \$userId: Int, \$pageNo: Int!, \$totalCountNeeded: Boolean!) {\n  user(id: \$userId) {\n    __typename\n    teamName\n    followersCount @include(if: \$totalCountNeeded) {\n      __typename\n      count\n    }\n  }\n  followers(userGuid: \$guuid, pageNo: \$pageNo) {\n    __typename\n    ...userFollowFollowerListFragment\n  }\n}\nfragment userFollowFollowerListFragment on PaginatedUsers {\n  __typename\n  edges {\n    __typename\n    ...userFollowFollowerData\n  }\n  pageInfo {\n    __typename\n    nextPage\n  }\n}\nfragment userFollowFollowerData on Opponent {\n  __typename\n  id\n  userType\n  officialTick {\n    __typename\n    src\n  }\n  userGuid\n  teamName\n  referralCode\n  ...UserProfilePicFragment\n  loyaltyLevel\n  skillScoreTotal {\n    __typename\n    totalScore\n  }\n  myConnectionStatus\n}\nfragment UserProfilePicFragment on Opponent {\n  __typename\n  profilePic {\n    __typename\n    src\n  }\n  artwork {\n    __typename\n    src\n  }\n}"
      )

    /**
     * Matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "otherFollowerListQuery"
    }
  }
}
