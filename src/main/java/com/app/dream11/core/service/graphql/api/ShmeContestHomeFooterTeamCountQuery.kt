/*
 * Describes a GraphQL query that fetches two numbers for a contest screen footer: the site's
 * maximum allowed teams and the user's team count for one match. The outer class holds the two
 * query variables, exposes the query text and name, and routes request-body composition and
 * response parsing to Apollo helpers. On parsing, the response mapper calls Data.invoke, which
 * reads the required site object and the optional match object through the Site and Match readers.
 * The field descriptors in each companion fix the order in which fields are read and written.
 */
package com.app.dream11.core.service.graphql.api

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField

import java.io.IOException

import okio.Buffer as Buffer
import okio.BufferedSource as BufferedSource
import lib.DecodeState
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputFieldMarshaller
import com.apollographql.apollo.api.Operation as Operation
import com.apollographql.apollo.api.OperationName as OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocumentMinifier
import com.apollographql.apollo.api.Response as Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as SimpleOperationResponseParser

import okio.ByteString

/**
 * Value-style query object. Two instances with the same site and matchId are equal and hash alike,
 * so they describe the same request.
 */
class ShmeContestHomeFooterTeamCountQuery(
  val site: String,
  val matchId: Int
) : Query<ShmeContestHomeFooterTeamCountQuery.Data, ShmeContestHomeFooterTeamCountQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // The keys must equal the $site and $matchId names declared in QUERY_DOCUMENT, or the server
      // sees unbound variables.
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map: MutableMap<String, Any?> ->
        map["site"] = site
        map["matchId"] = matchId
      }

      // Writes the same two values with the String and Int writers, matching the String! and Int!
      // declarations in the document.
      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
          writer.writeString("site", site)
          writer.writeInt("matchId", matchId)
        }
      }
    }


  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every parse ends here. Data.invoke reads site first and match second, in RESPONSE_FIELDS
   * order.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper {
      responseReader: ResponseReader -> Data(responseReader)
    }
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The other parse overloads all end up in this one, either directly or through the ByteString
   * and default-adapter variants.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is always sent
   * in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The component functions allow destructuring, as in val (site, matchId) = query.
   */
  operator fun component1(): String = site

  operator fun component2(): Int = matchId

  fun copy(site: String = this.site, matchId: Int = this.matchId): ShmeContestHomeFooterTeamCountQuery = ShmeContestHomeFooterTeamCountQuery(site, matchId)

  override fun toString(): String = "ShmeContestHomeFooterTeamCountQuery(site=$site, matchId=$matchId)"

  /**
   * For example, a site whose hashCode is 97 with matchId 5 gives 97 * 31 + 5 = 3012.
   */
  override fun hashCode(): Int {
    var result = site.hashCode()
    result = result * 31 + matchId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShmeContestHomeFooterTeamCountQuery) return false

    return site == other.site && matchId == other.matchId
  }

  /**
   * Result of the site(slug:) selection. __typename defaults to "Site" when the object is built by
   * hand.
   */
  class Site(
    val __typename: String = "Site",
    val maxTeamsAllowed: Int
  ) {
    /**
     * Writes the fields in the same order and with the same descriptors that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], maxTeamsAllowed)
      }
    }

    operator fun component1(): String = __typename

    operator fun component2(): Int = maxTeamsAllowed

    fun copy(__typename: String = this.__typename, maxTeamsAllowed: Int = this.maxTeamsAllowed): Site {
      return Site(__typename, maxTeamsAllowed)
    }

    override fun toString(): String =
        "Site(__typename=$__typename, maxTeamsAllowed=$maxTeamsAllowed)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + maxTeamsAllowed.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Site) return false

      return __typename == other.__typename &&
          maxTeamsAllowed == other.maxTeamsAllowed
    }



    /**
     * Both descriptors are marked non-optional (false), matching the !! checks in invoke.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxTeamsAllowed", "maxTeamsAllowed", null, false, null)
      )

      /**
       * If either field is absent from the response, !! throws a NullPointerException and the
       * whole parse fails.
       */
      operator fun invoke(reader: ResponseReader): Site {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxTeamsAllowed = reader.readInt(RESPONSE_FIELDS[1])!!
        return Site(typename, maxTeamsAllowed)
      }

      fun Mapper(): ResponseFieldMapper<Site> {
        return ResponseFieldMapper {
            responseReader: ResponseReader -> invoke(responseReader)
        }
      }
    }
  }

  /**
   * Result of the match selection. It has the same shape as Site but carries userTeamsCount.
   */
  class Match(
    val __typename: String = "Match",
    val userTeamsCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], userTeamsCount)
      }
    }

    operator fun component1(): String = __typename

    operator fun component2(): Int = userTeamsCount

    fun copy(__typename: String = this.__typename, userTeamsCount: Int = this.userTeamsCount): Match {
      return Match(__typename, userTeamsCount)
    }

    override fun toString(): String =
        "Match(__typename=$__typename, userTeamsCount=$userTeamsCount)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + userTeamsCount.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Match) return false

      return __typename == other.__typename &&
          userTeamsCount == other.userTeamsCount
    }



    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("userTeamsCount", "userTeamsCount", null, false, null)
      )

      /**
       * Like Site.invoke, this throws on a missing __typename or userTeamsCount.
       */
      operator fun invoke(reader: ResponseReader): Match {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userTeamsCount = reader.readInt(RESPONSE_FIELDS[1])!!
        return Match(typename, userTeamsCount)
      }

      fun Mapper(): ResponseFieldMapper<Match> {
        return ResponseFieldMapper {
            responseReader: ResponseReader -> invoke(responseReader)
        }
      }
    }
  }

  /**
   * site is required, while match is nullable because the server may return no match for the given
   * id.
   */
  class Data(
    val site: Site,
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
        // When match is null, the marshaller is null and the field is written as null rather than
        // skipped.
        writer.writeObject(RESPONSE_FIELDS[1], match?.marshaller())
      }
    }

    operator fun component1(): Site = site

    operator fun component2(): Match? = match

    fun copy(site: Site = this.site, match: Match? = this.match): Data = Data(site, match)

    override fun toString(): String = "Data(site=$site, match=$match)"

    override fun hashCode(): Int {
      var result = site.hashCode()
      // A null match adds 0, so Data(site, null) hashes as site.hashCode() * 31.
      result = result * 31 + (match?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return site == other.site && match == other.match
    }



    companion object {
      /**
       * These constants, the arrays and DecodeState are used only by decodeString.
       */
      private val charShift: Int = 63
      private val charBase: Int = 381243673
      private val indexBase: Int = -437125485
      /**
       * Because encodedBytes is non-null, decodeString takes its byte branches.
       */
      private val encodedBytes: ByteArray? = byteArrayOf(-61, -5)
      private val encodedShorts: ShortArray? = null

      /**
       * site takes one argument, slug, bound to $site, and is required. match takes two arguments:
       * site, bound to $site, and one whose key is built at runtime by decodeString from
       * environment-derived arguments, interned, and bound to $matchId. match is optional (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("site", "site",
            mapOf<String, Any>(
          "slug" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "site")
        ), false, null),
        ResponseField.forObject("match", "match",
            mapOf<String, Any>(
          "site" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "site"),
          decodeString(
              View.MeasureSpec.makeMeasureSpec(0, 0) + 437125485,
              -64 - ((Process.getThreadPriority(0) + 20) shr 6),
              ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 381243569,
              CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toByte(),
              (TextUtils.lastIndexOf("", '0') + 1).toShort()
          ).intern() to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "matchId")
        ), true, null)
      )

      // Rebuilds an obfuscated string from encodedBytes (or encodedShorts), one character at a time.
      private fun decodeString(start: Int, lengthSeed: Int, firstChar: Int, mask: Byte, delta: Short): String {
        // The cursor and character state live in the shared DecodeState object, so the lock keeps
        // concurrent callers from overwriting each other's position.
        return synchronized(DecodeState.LOCK) {
          val builder = StringBuilder()
          // A sum of -1 is a sentinel. It means the length is stored in the table at indexBase +
          // start instead of being passed in.
          var length = lengthSeed + charShift
          val lengthStored = length == -1
          if (lengthStored) {
            length = if (encodedBytes != null) {
              (encodedBytes[indexBase + start] + charShift).toByte().toInt()
            } else {
              (encodedShorts!![indexBase + start] + charShift).toShort().toInt()
            }
          }
          // A zero or negative length skips the loop, and the result is the empty string.
          if (length > 0) {
            // Sets the read cursor at the far end of the encoded run, shifted by one when the
            // length came from the table. The loop then walks it backward.
            DecodeState.index = start + length - 2 + indexBase + (if (lengthStored) 1 else 0)
            // The first character comes only from firstChar plus charBase and does not read the
            // table.
            DecodeState.current = (firstChar + charBase).toChar()
            builder.append(DecodeState.current)
            DecodeState.previous = DecodeState.current
            DecodeState.count = 1
            // count starts at 1 because the first character is already appended, so length - 1
            // table entries are consumed.
            while (DecodeState.count < length) {
              if (encodedBytes != null) {
                val value = encodedBytes[DecodeState.index--]
                // Each character is the previous character's code plus the entry, offset by delta,
                // truncated to a byte, and XORed with mask.
                DecodeState.current = (DecodeState.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
              } else {
                val value = encodedShorts!![DecodeState.index--]
                DecodeState.current = (DecodeState.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
              }
              builder.append(DecodeState.current)
              DecodeState.previous = DecodeState.current
              DecodeState.count++
            }
          }
          builder.toString()
        }
      }

      /**
       * site must be present or !! throws. match is passed through as read and may be null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val site1 = reader.readObject<Site>(RESPONSE_FIELDS[0]) { fieldReader ->
          Site(fieldReader)
        }!!
        return Data(site1, reader.readObject<Match>(RESPONSE_FIELDS[1]) { fieldReader ->
          Match(fieldReader)
        })
      }

      /**
       * Entry point used by responseFieldMapper. The other Mapper functions wrap their invoke in
       * the same way.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            responseReader: ResponseReader -> invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * The operation id is an empty constant.
     */
    const val OPERATION_ID: String = ""

    /**
     * Minified once when the class is initialized. Its field and variable names must match
     * RESPONSE_FIELDS and the variables map.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query ShmeContestHomeFooterTeamCount(\$site:String!, \$matchId:Int!) {\n"+
          "  site(slug: \$site) {\n"+
          "    __typename\n"+
          "    maxTeamsAllowed\n"+
          "  }\n" +
          "  match(site: \$site, id: \$matchId) {\n"+
          "    __typename\n"+
          "    userTeamsCount\n"+
          "  }\n" +
          "}"
        )

    /**
     * The name returned here matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShmeContestHomeFooterTeamCount"
    }

  }
}
