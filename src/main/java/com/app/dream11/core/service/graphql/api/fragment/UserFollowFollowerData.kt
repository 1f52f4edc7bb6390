/*
 * Maps a GraphQL fragment on Opponent to and from Apollo's response reader and writer. The
 * companion's invoke reads each field by its index in RESPONSE_FIELDS and builds the data class,
 * while marshaller writes the same fields back in the same order. Nested officialTick items,
 * skillScoreTotal and the profile-picture fragment are handed to their own nested classes for
 * reading and writing. Before RESPONSE_FIELDS is built, the companion's init fills the grid that
 * decodeString uses to produce the name of one field, and Mapper wraps invoke for callers that
 * need a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.QueryInterceptorProgram
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as isEnabled
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed fragment: __typename, id, loyaltyLevel, myConnectionStatus and fragments are
 * non-null, matching the !! reads in invoke, while the other fields are null when the response
 * carries no value for them.
 */
data class UserFollowFollowerData(
  val __typename: String = "Opponent",
  val id: Int,
  val userType: UserType?,
  val officialTick: List<OfficialTick?>?,
  val userGuid: String?,
  val teamName: String?,
  val referralCode: String?,
  val loyaltyLevel: Int,
  val skillScoreTotal: SkillScoreTotal?,
  val myConnectionStatus: MyConnectionStatus,
  val fragments: Fragments
) {
  /**
   * Writes fields by the same indices that invoke reads, so any reordering of RESPONSE_FIELDS must
   * keep both in step; enums are written as their rawValue strings.
   */
  fun marshaller(): isEnabled = object : isEnabled {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userType?.rawValue)
      // Each null item in the list is written as a null object, and a null list leaves the item
      // writer unused.
      writer.writeList(RESPONSE_FIELDS[3], officialTick) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
      writer.writeString(RESPONSE_FIELDS[4], userGuid)
      writer.writeString(RESPONSE_FIELDS[5], teamName)
      writer.writeString(RESPONSE_FIELDS[6], referralCode)
      writer.writeInt(RESPONSE_FIELDS[7], loyaltyLevel)
      writer.writeObject(RESPONSE_FIELDS[8], skillScoreTotal?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], myConnectionStatus.rawValue)
      // The profile-picture fragment writes its own fields into this same writer rather than under
      // a key of its own.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Grid width used by decodeString as the divisor for rows and columns; it is set only by
     * initDecoder.
     */
    private var gridSize: Char = '\u0000'
    /**
     * Lookup grid of gridSize × gridSize characters; it is lateinit, so reading it before
     * initDecoder runs throws.
     */
    private lateinit var gridChars: CharArray

    /**
     * Companion initializers run in declaration order, so this block must stay above
     * RESPONSE_FIELDS: building that array calls decodeString, which reads gridChars.
     */
    init {
      initDecoder()
    }

    /**
     * Field descriptors indexed by marshal and invoke; index 1 gets its name and alias from
     * decodeString at class load, with the length and offset computed from platform calls.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt(decodeString(ImageFormat.getBitsPerPixel(0) + 3,
          (90 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
          charArrayOf('\u0002', '\u0003')).intern(),
          decodeString(2 - KeyEvent.getDeadChar(0, 0), (90 - TextUtils.indexOf("", "", 0)).toByte(),
          charArrayOf('\u0002', '\u0003')).intern(), null, false, null),
      ResponseField.forEnum("userType", "userType", null, true, null),
      ResponseField.forList("officialTick", "officialTick", null, true, null),
      ResponseField.forString("userGuid", "userGuid", null, true, null),
      ResponseField.forString("teamName", "teamName", null, true, null),
      ResponseField.forString("referralCode", "referralCode", null, true, null),
      ResponseField.forInt("loyaltyLevel", "loyaltyLevel", null, false, null),
      ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
      ResponseField.forEnum("myConnectionStatus", "myConnectionStatus", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * GraphQL text for this fragment; its selection and its ...UserProfilePicFragment spread line
     * up with the fields and the Fragments object that invoke reads.
     */
    val FRAGMENT_DEFINITION: String = "fragment userFollowFollowerData on Opponent {\n" +
        "  __typename\n" +
        "  id\n" +
        "  userType\n" +
        "  officialTick {\n" +
        "    __typename\n" +
        "    src\n" +
        "  }\n" +
        "  userGuid\n" +
        "  teamName\n" +
        "  referralCode\n" +
        "  ...UserProfilePicFragment\n" +
        "  loyaltyLevel\n" +
        "  skillScoreTotal {\n" +
        "    __typename\n" +
        "    totalScore\n" +
        "  }\n" +
        "  myConnectionStatus\n" +
        "}"

    /**
     * Reads the fields in RESPONSE_FIELDS order; the !! reads throw NullPointerException when the
     * response holds null for __typename, id, loyaltyLevel or myConnectionStatus, and a null
     * userType string becomes null without calling safeValueOf.
     */
    operator fun invoke(reader: ResponseReader): UserFollowFollowerData {
      return UserFollowFollowerData(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])?.let { UserType.safeValueOf(it) },
        reader.readList<OfficialTick>(RESPONSE_FIELDS[3]) { listReader ->
          listReader.readObject { OfficialTick.invoke(it) }
        },
        reader.readString(RESPONSE_FIELDS[4]),
        reader.readString(RESPONSE_FIELDS[5]),
        reader.readString(RESPONSE_FIELDS[6]),
        reader.readInt(RESPONSE_FIELDS[7])!!,
        reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[8]) { SkillScoreTotal.invoke(it) },
        MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[9])!!),
        Fragments.invoke(reader)
      )
    }

    /**
     * Adapter for callers that expect a ResponseFieldMapper; each map call builds a new instance
     * through invoke.
     */
    fun Mapper(): ResponseFieldMapper<UserFollowFollowerData> = object : ResponseFieldMapper<UserFollowFollowerData> {
      override fun map(responseReader: ResponseReader): UserFollowFollowerData = invoke(responseReader)
    }

    /**
     * Sets a grid of four characters, which matches gridSize squared.
     */
    private fun initDecoder() {
      gridSize = '\u0002'
      gridChars = charArrayOf('\u0001', '\u0002', '\u35fe', '\u35f3')
    }

    // Undoes the pairwise grid substitution and then the XOR mask of an encoded string.
    private fun decodeString(length: Int, offset: Byte, encoded: CharArray): String {
      // Holds the lock because the loop keeps its index and current pair in shared fields of
      // QueryInterceptorProgram; without it, two threads decoding at once would overwrite each
      // other's position.
      return synchronized(QueryInterceptorProgram.lock) {
        val grid = gridChars
        val size = gridSize
        val decoded = CharArray(length)
        val pairedLength: Int
        // An odd length leaves one unpaired last character, which is only shifted down by offset;
        // the pair loop then covers length - 1 characters.
        if (length % 2 != 0) {
          pairedLength = length - 1
          decoded[pairedLength] = (encoded[pairedLength].code - offset).toChar()
        } else {
          pairedLength = length
        }
        var position = 0
        if (pairedLength > 1) {
          QueryInterceptorProgram.index = 0
          while (QueryInterceptorProgram.index < pairedLength) {
            QueryInterceptorProgram.first = encoded[QueryInterceptorProgram.index]
            QueryInterceptorProgram.second = encoded[QueryInterceptorProgram.index + 1]
            // A pair of equal characters bypasses the grid and is shifted down by offset, like the
            // unpaired tail.
            if (QueryInterceptorProgram.first == QueryInterceptorProgram.second) {
              decoded[QueryInterceptorProgram.index] = (QueryInterceptorProgram.first.code - offset).toChar()
              decoded[QueryInterceptorProgram.index + 1] = (QueryInterceptorProgram.second.code - offset).toChar()
            } else {
              // Each character is split into a row (code / size) and a column (code % size).
              QueryInterceptorProgram.firstRow = QueryInterceptorProgram.first.code / size.code
              QueryInterceptorProgram.firstColumn = QueryInterceptorProgram.first.code % size.code
              QueryInterceptorProgram.secondRow = QueryInterceptorProgram.second.code / size.code
              QueryInterceptorProgram.secondColumn = QueryInterceptorProgram.second.code % size.code
              // Same column: both rows move up one with wrap-around, so with size 2, rows 1 and 0
              // become (1 + 2 - 1) % 2 = 0 and (0 + 2 - 1) % 2 = 1, and the grid cells at those
              // positions are taken.
              if (QueryInterceptorProgram.firstColumn == QueryInterceptorProgram.secondColumn) {
                QueryInterceptorProgram.firstRow = (QueryInterceptorProgram.firstRow + size.code - 1) % size.code
                QueryInterceptorProgram.secondRow = (QueryInterceptorProgram.secondRow + size.code - 1) % size.code
                val firstCell = QueryInterceptorProgram.firstRow * size.code + QueryInterceptorProgram.firstColumn
                val secondCell = QueryInterceptorProgram.secondRow * size.code + QueryInterceptorProgram.secondColumn
                decoded[QueryInterceptorProgram.index] = grid[firstCell]
                decoded[QueryInterceptorProgram.index + 1] = grid[secondCell]
              } else if (QueryInterceptorProgram.firstRow == QueryInterceptorProgram.secondRow) {
                QueryInterceptorProgram.firstColumn = (QueryInterceptorProgram.firstColumn + size.code - 1) % size.code
                QueryInterceptorProgram.secondColumn = (QueryInterceptorProgram.secondColumn + size.code - 1) % size.code
                val firstCell = QueryInterceptorProgram.firstRow * size.code + QueryInterceptorProgram.firstColumn
                val secondCell = QueryInterceptorProgram.secondRow * size.code + QueryInterceptorProgram.secondColumn
                decoded[QueryInterceptorProgram.index] = grid[firstCell]
                decoded[QueryInterceptorProgram.index + 1] = grid[secondCell]
              } else {
                // Different row and column: each character takes the cell in its own row and the
                // other's column, the opposite corners of their rectangle.
                val firstCell = QueryInterceptorProgram.firstRow * size.code + QueryInterceptorProgram.secondColumn
                val secondCell = QueryInterceptorProgram.secondRow * size.code + QueryInterceptorProgram.firstColumn
                decoded[QueryInterceptorProgram.index] = grid[firstCell]
                decoded[QueryInterceptorProgram.index + 1] = grid[secondCell]
              }
            }
            QueryInterceptorProgram.index += 2
          }
        }
        // Every position, including those set by the offset shift, is then XORed with 0x359a; this
        // pass runs even when pairedLength is under 2.
        while (position < length) {
          decoded[position] = (decoded[position].code xor 0x359a).toChar()
          position++
        }
        String(decoded)
      }
    }
  }

  /**
   * Artwork entry in officialTick; both fields must be non-null, or invoke throws
   * NullPointerException.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads __typename then src from the item's own reader, as supplied by the parent's readList
       * lambda.
       */
      operator fun invoke(reader: ResponseReader): OfficialTick {
        return OfficialTick(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = object : ResponseFieldMapper<OfficialTick> {
        override fun map(responseReader: ResponseReader): OfficialTick = invoke(responseReader)
      }
    }
  }

  /**
   * Only totalScore may be null; it is read and written as a nullable Int.
   */
  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalScore)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )

      /**
       * A missing totalScore stays null, while a null __typename throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): SkillScoreTotal {
        return SkillScoreTotal(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = object : ResponseFieldMapper<SkillScoreTotal> {
        override fun map(responseReader: ResponseReader): SkillScoreTotal = invoke(responseReader)
      }
    }
  }

  /**
   * Holds the UserProfilePicFragment spread named in FRAGMENT_DEFINITION; it is read from the
   * parent's reader rather than from a nested object.
   */
  data class Fragments(
    val userProfilePicFragment: UserProfilePicFragment
  ) {
    fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(userProfilePicFragment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * A null result from readFragment makes the !! throw NullPointerException, so every parsed
       * fragment carries a profile-picture fragment.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        return Fragments(
          reader.readFragment<UserProfilePicFragment>(RESPONSE_FIELDS[0]) { UserProfilePicFragment.invoke(it) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
        override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
      }
    }
  }
}
