/*
 * Models the TeamCompareMeta GraphQL fragment on UserTeam, with a nested user, that user's artwork
 * and profile pictures, and team id, name, rank and points. Each companion's invoke reads a
 * response in the order of its RESPONSE_FIELDS array, and each marshaller writes the same fields
 * back in that order. The user id and team id field names are built at class initialisation by the
 * decodePairs and decodeReversed helpers. Those helpers read companion state that the init blocks
 * set, so each init block must stay above the RESPONSE_FIELDS initializer that uses it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only rank and points may be null; the reader throws on any other missing field through its
 * not-null assertions.
 */
data class TeamCompareMeta(
  val __typename: String = "UserTeam",
  val user: User,
  val id: Int,
  val name: String,
  val rank: Int?,
  val points: Double?
) {
  /**
   * Writes in the same index order that invoke reads, so the two stay symmetric only while both
   * follow RESPONSE_FIELDS.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The nested user is written through its own marshaller, which uses User's separate
    // RESPONSE_FIELDS array.
    it.writeObject(RESPONSE_FIELDS[1], this.user.marshaller())
    it.writeInt(RESPONSE_FIELDS[2], this.id)
    it.writeString(RESPONSE_FIELDS[3], this.name)
    // Rank and points are passed even when null, matching their nullable field declarations.
    it.writeInt(RESPONSE_FIELDS[4], this.rank)
    it.writeDouble(RESPONSE_FIELDS[5], this.points)
  }

  /**
   * The artwork list itself is required but may hold null entries, while profilePic may be null as
   * a whole.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val artwork: List<Artwork?>,
    val profilePic: List<ProfilePic?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this.id)
      // Each element goes through its own marshaller; a null element is written as a null object.
      it.writeList(RESPONSE_FIELDS[2], this.artwork) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      it.writeList(RESPONSE_FIELDS[3], this.profilePic) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      /**
       * Set by initCipher and read under cipherLock by decodePairs.
       */
      private var cipherTable: CharArray = charArrayOf()
      private var cipherBase = '\u0000'
      private val cipherLock = Any()

      /**
       * Kotlin runs companion initializers in source order, so this runs before RESPONSE_FIELDS
       * calls decodePairs.
       */
      init {
        initCipher()
      }

      /**
       * The id field's name and alias are produced by decodePairs and interned.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt(
              decodePairs(Color.argb(0, 0, 0, 0) + 2, (View.combineMeasuredStates(0, 0) + 101).toByte(), charArrayOf()).intern(),
              decodePairs(50 - AndroidCharacter.getMirror('0').code, (101 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(), charArrayOf()).intern(),
              null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null)
      )

      /**
       * The artwork list is asserted non-null, but profilePic is passed through as read, so it
       * stays null when the response omits it.
       */
      operator fun invoke(reader: ResponseReader): TeamCompareMeta.User {
        return TeamCompareMeta.User(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2]) {
              it.readObject<Artwork> { Artwork.invoke(it) }
            }!!,
            profilePic = reader.readList<ProfilePic>(RESPONSE_FIELDS[3]) {
              it.readObject<ProfilePic> { ProfilePic.invoke(it) }
            }
        )
      }

      /**
       * Wraps invoke so the Apollo runtime can build a User from a reader.
       */
      fun Mapper(): ResponseFieldMapper<TeamCompareMeta.User> = ResponseFieldMapper { invoke(it) }

      /**
       * cipherBase becomes the table's row width in decodePairs.
       */
      private fun initCipher() {
        cipherBase = '\u0002'
        cipherTable = charArrayOf()
      }

      // Decodes character pairs through a square lookup table, then xors every character
      private fun decodePairs(count: Int, shift: Byte, chars: CharArray): String {
        // Copies the shared table and width under the lock so every pair in one call sees
        // consistent values.
        synchronized(cipherLock) {
          val table = cipherTable
          val pairLen = cipherBase.code
          val result = CharArray(count)
          var i: Int
          // An odd count leaves one trailing character; with count 5, i is 4, result[4] is
          // chars[4] minus shift, and pairs start at indices 0 and 2.
          if (count % 2 != 0) {
            i = count - 1
            result[i] = (chars[i].code - shift).toChar()
          } else {
            i = count
          }
          // Characters are read two at a time, and each character code becomes a row (code divided
          // by the width) and a column (code modulo the width); with width 2, code 5 gives row 2,
          // column 1.
          if (i > 1) {
            var j = 0
            while (j < i) {
              val ch1 = chars[j].code
              val ch2 = chars[j + 1].code
              // Two identical characters skip the table and are only shifted down.
              if (ch1 == ch2) {
                result[j] = (ch1 - shift).toChar()
                result[j + 1] = (ch2 - shift).toChar()
              } else {
                var x1 = ch1 / pairLen
                var y1 = ch1 % pairLen
                var x2 = ch2 / pairLen
                var y2 = ch2 % pairLen
                // In a shared column, each row steps back by one and wraps, so row 0 becomes row
                // width minus 1.
                if (y1 == y2) {
                  x1 = (x1 + pairLen - 1) % pairLen
                  x2 = (x2 + pairLen - 1) % pairLen
                  result[j] = table[y1 + pairLen * x1]
                  result[j + 1] = table[y2 + pairLen * x2]
                } else if (x1 == x2) {
                  y1 = (y1 + pairLen - 1) % pairLen
                  y2 = (y2 + pairLen - 1) % pairLen
                  result[j] = table[y1 + pairLen * x1]
                  result[j + 1] = table[y2 + pairLen * x2]
                } else {
                  // Otherwise the pair swaps columns, so each character takes its own row and the
                  // other's column.
                  result[j] = table[pairLen * x1 + y2]
                  result[j + 1] = table[pairLen * x2 + y1]
                }
              }
              j += 2
            }
          }

          // Runs over all count characters, including an odd trailing one that was already
          // shifted.
          i = 0
          while (i < count) {
            result[i] = (result[i].code xor 13722).toChar()
            i++
          }
          return String(result)
        }
      }
    }
  }

  /**
   * Both fields are required, and invoke asserts each one non-null.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)
      it.writeString(RESPONSE_FIELDS[1], this.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Fields are read in array order, and a missing src throws.
       */
      operator fun invoke(reader: ResponseReader): TeamCompareMeta.Artwork {
        return TeamCompareMeta.Artwork(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<TeamCompareMeta.Artwork> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape and default type name as Artwork, and read and written the same way.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)
      it.writeString(RESPONSE_FIELDS[1], this.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TeamCompareMeta.ProfilePic {
        return TeamCompareMeta.ProfilePic(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<TeamCompareMeta.ProfilePic> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the top-level field list and the state used by decodeReversed.
   */
  companion object {
    /**
     * The two flags choose which input array decodeReversed reads; bytesMode is checked first.
     */
    private var bytesMode = false
    private var charsMode = false
    private var reversedBase = 0
    private var reversedTable: CharArray = charArrayOf()
    private val reversedLock = Any()

    /**
     * Must run before RESPONSE_FIELDS so decodeReversed sees the table, base and flags set.
     */
    init {
      initReversedCipher()
    }

    /**
     * The team id field's name and alias come from decodeReversed and are interned.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, false, null),
        ResponseField.forInt(
            decodeReversed(null, TextUtils.indexOf("", "", 0, 0) + 127, null, byteArrayOf()).intern(),
            decodeReversed(null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127, null, byteArrayOf()).intern(),
            null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("rank", "rank", null, true, null),
        ResponseField.forDouble("points", "points", null, true, null)
    )

    /**
     * Selection text with the same fields, nested the same way, as the mappers and marshallers.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment TeamCompareMeta on UserTeam {\n  __typename\n  user {\n    __typename\n    id\n    artwork {\n      __typename\n      src\n    }\n    profilePic {\n      __typename\n      src\n    }\n  }\n  id\n  name\n  rank\n  points\n}"

    /**
     * The user object is read with User.invoke and asserted non-null, while rank and points may be
     * null.
     */
    operator fun invoke(reader: ResponseReader): TeamCompareMeta {
      return TeamCompareMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[1]) { User.invoke(it) }!!,
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          rank = reader.readInt(RESPONSE_FIELDS[4]),
          points = reader.readDouble(RESPONSE_FIELDS[5])
      )
    }

    /**
     * Wraps invoke for use as an Apollo ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<TeamCompareMeta> = ResponseFieldMapper { invoke(it) }

    /**
     * Both flags are set true, so decodeReversed always takes its byte-array branch.
     */
    private fun initReversedCipher() {
      charsMode = true
      bytesMode = true
      reversedBase = 69
      reversedTable = charArrayOf('\u00ae', '\u00a9')
    }

    // Reads the encoded indices back to front and maps each through the lookup table
    private fun decodeReversed(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
      // Reads the table and base under the lock, so they match the values initReversedCipher set.
      synchronized(reversedLock) {
        val table = reversedTable
        val base = reversedBase
        // Output position k takes input position length minus 1 minus k; with three bytes,
        // result[0] comes from bytes[2].
        if (bytesMode) {
          val length = bytes!!.size
          val result = CharArray(length)
          var k = 0
          while (k < length) {
            // Each byte plus offset indexes the table, and the table character minus base gives
            // the output character.
            result[k] = (table[bytes[length - 1 - k] + offset].code - base).toChar()
            k++
          }
          return String(result)
        }
        // The char branch subtracts offset from the index instead of adding it.
        if (charsMode) {
          val length = chars!!.size
          val result = CharArray(length)
          var k = 0
          while (k < length) {
            result[k] = (table[chars[length - 1 - k].code - offset].code - base).toChar()
            k++
          }
          return String(result)
        }
        // The int branch is used only when both flags are false, and it indexes by value minus
        // offset.
        val length = ints!!.size
        val result = CharArray(length)
        var k = 0
        while (k < length) {
          result[k] = (table[ints[length - 1 - k] - offset].code - base).toChar()
          k++
        }
        return String(result)
      }
    }
  }
}
