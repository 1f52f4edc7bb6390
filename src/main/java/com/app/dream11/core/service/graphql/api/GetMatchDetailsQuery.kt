/*
 * Loads one match and its squads by walking site, then tour, then match. The site variable picks
 * the site by slug, tourId picks the tour, and roundId picks the match within that tour. Reading
 * runs top-down: Data's invoke reads Site, Site's reads Tour, and so on down to Flag and
 * FlagWithName, each companion consuming its own RESPONSE_FIELDS by index. Every object above
 * Squad is optional, so a missing site, tour or match ends the chain with null rather than an
 * error. Each marshaller writes the same fields back in the same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import java.util.Date
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A round's match of a tour on a site: its name, start time and status, and its squads with their flags. Its
 * variables, readers, list writers and mapper are the pieces beside it (MatchDetailsVariables, DataSiteLambda,
 * SiteTourLambda, TourMatchLambda, MatchSquadsLambda, SquadFlagLambda ...).
 */
data class GetMatchDetailsQuery(
  val site: String,
  val tourId: Int,
  val roundId: Int
) : Query<GetMatchDetailsQuery.Data, GetMatchDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = MatchDetailsVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapperInlined()

  /**
   * All parse overloads meet here. ByteString input is wrapped in a Buffer, and calls without
   * adapters use ScalarTypeAdapters.DEFAULT, which then decodes startTime.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the document text goes
   * with every request built through these two overloads.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Parsed and wrapped data share one type, so the same object, or null, is returned.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val site: Site?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site?.marshaller())
    }

    companion object {
      /**
       * The site variable fills the slug argument, so the argument name and the variable name
       * differ: a query built with site = "s" asks for site(slug: "s").
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
                    "slug" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject(RESPONSE_FIELDS[0], DataSiteLambda)
      )
    }
  }

  data class Site(
    val __typename: String = "Site",
    val tour: Tour?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], tour?.marshaller())
    }

    companion object {
      /**
       * The tour's id argument comes from the tourId variable; a tour the server cannot find
       * leaves tour null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tour", "tour", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "tourId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tour = reader.readObject(RESPONSE_FIELDS[1], SiteTourLambda)
      )
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val match: Match?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], match?.marshaller())
    }

    companion object {
      /**
       * The match's id argument is filled from roundId. For example, GetMatchDetailsQuery("s", 5,
       * 12) requests match(id: 12) inside tour(id: 5).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("match", "match", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "roundId")), true, null)
      )

      /**
       * Only __typename and id are required here; name and match may come back null.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          match = reader.readObject(RESPONSE_FIELDS[3], TourMatchLambda)
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: Date?,
    val status: MatchStatus?,
    val squads: List<Squad>?
  ) {
    /**
     * Writes indexes 0 to 5 in order: __typename, id, name, startTime, status, squads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast holds only because index 3 was built with forCustomType, so reordering
      // RESPONSE_FIELDS would turn it into a ClassCastException. The Date is written through the
      // adapter for CustomType.DATE.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      // The enum goes out as its rawValue, and a null status writes null.
      writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
      writer.writeList(RESPONSE_FIELDS[5], squads, MatchMarshallerLambda)
    }

    companion object {
      /**
       * status is declared with forEnum, but it is read and written as a plain string and becomes
       * a MatchStatus only inside invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forList("squads", "squads", null, true, null)
      )

      /**
       * startTime is decoded by the CustomType.DATE adapter in the ScalarTypeAdapters given to
       * parse. A null status string skips MatchStatus.safeValueOf and leaves status null;
       * otherwise the raw string goes through it. A null squads list stays null, but any null
       * squad entry throws.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          status = reader.readString(RESPONSE_FIELDS[4])?.let { MatchStatus.safeValueOf(it) },
          squads = reader.readList(RESPONSE_FIELDS[5], MatchSquadsLambda)?.map { it!! }
      )
    }
  }

  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String?,
    val shortName: String?,
    val flag: List<Flag>?,
    val flagWithName: List<FlagWithName>?
  ) {
    /**
     * The two flag lists use separate list writers, at indexes 4 and 5, matching the two separate
     * readers in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
      writer.writeList(RESPONSE_FIELDS[4], flag, SquadMarshallerFlagLambda)
      writer.writeList(RESPONSE_FIELDS[5], flagWithName, SquadMarshallerFlagWithNameLambda)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null),
          ResponseField.forList("flag", "flag", null, true, null),
          ResponseField.forList("flagWithName", "flagWithName", null, true, null)
      )

      /**
       * Either flag list may be absent, but neither may hold null entries: [flag, null] fails on
       * its second item via !!.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3]),
          flag = reader.readList(RESPONSE_FIELDS[4], SquadFlagLambda)?.map { it!! },
          flagWithName = reader.readList(RESPONSE_FIELDS[5], SquadFlagWithNameLambda)?.map { it!! }
      )
    }
  }

  /**
   * An Artwork object whose src is optional; only __typename is required when reading.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Flag = Flag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Same fields as Flag, but a separate type because the squad selects it under flagWithName, so
   * editing one selection leaves the other untouched.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName = FlagWithName(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "d30f5944757be5cf2e72499f38eed69eb96632cde6bdaab7cd988b836d1bac7e"

    /**
     * The nesting mirrors the Data, Site, Tour, Match, Squad types. A new field must be added here
     * and, at the same index, to that type's RESPONSE_FIELDS, marshaller and invoke. The escaped
     * \$ keeps each GraphQL variable marker literal inside the Kotlin string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetMatchDetails(\$site: String!, \$tourId: Int!, \$roundId: Int!) {\n" +
        "  site(slug: \$site) {\n" +
        "    __typename\n" +
        "    tour(id: \$tourId) {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      match(id: \$roundId) {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        status\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetMatchDetails"
    }
  }
}
