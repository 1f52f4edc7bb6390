/*
 * Fetches the userTeamPreferences list with no variables and turns the reply into Data: a list of
 * Group, each holding a list of Squad. Requests and replies take the same route as
 * SaveUserTeamPreferenceMutation. composeRequestBody goes to OperationRequestBodyComposer, and
 * every parse overload goes to SimpleOperationResponseParser and then through Data.invoke,
 * Group.invoke and Squad.invoke in turn. Each marshaller writes fields in its RESPONSE_FIELDS
 * order, and readers index that same array by position. Fields marked non-null are read with !!,
 * so a reply that leaves one out throws rather than yielding a partly filled object.
 */
package com.app.dream11.core.service.graphql.api.userpreferences

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The squads that the user may mark as his preferred teams (the user-preference screen), in groups (e.g. one per
 * sport), each squad with whether the user has it selected.
 */
class UserTeamPreferencesQuery : Query<UserTeamPreferencesQuery.Data, UserTeamPreferencesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the shared empty set is sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is its own wrapped type, so the input is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Replies are mapped from the top down, starting at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * All parse overloads end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and reuses the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The default adapters cover the built-in String, Int and Boolean scalars that this query reads.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the full document is sent and persisted queries are off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as above, with the default adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller omit the document or turn on persisted queries.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val userTeamPreferences: List<Group>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null list is written as null. Otherwise each Group's marshaller output is written as one
      // object of the list.
      it.writeList(RESPONSE_FIELDS[0], userTeamPreferences) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("userTeamPreferences", "userTeamPreferences", null, true, null)
      )

      /**
       * A null top-level list stays null. `?.map { it!! }` turns List<Group?> into List<Group>, so
       * a present list with a null element, such as [g, null], throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          userTeamPreferences = reader.readList<Group>(RESPONSE_FIELDS[0]) { item ->
            item.readObject<Group> { Group.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** A group of squads (its name, e.g. the sport) to choose from. */
  data class Group(
    val __typename: String = "UserTeamPreferenceGroup",
    val name: String,
    val squads: List<Squad>
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; squads are written as nested objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], squads) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * All three fields are declared non-null, so the reader below asserts each one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("squads", "squads", null, false, null)
      )

      /**
       * A group whose squads field is null throws at the !!, while an empty list gives an empty
       * squads. __typename is always read from the reply, so the default in the constructor
       * applies only to objects built in code.
       */
      operator fun invoke(reader: ResponseReader): Group = Group(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          squads = reader.readList<Squad>(RESPONSE_FIELDS[2]) { item ->
            item.readObject<Squad> { Squad.invoke(it) }
          }!!.map { it!! }
      )
    }
  }

  /** A squad: its id, short name and name, and whether the user has it among his preferred teams. */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String,
    val name: String?,
    val isSelected: Boolean?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order; null name and null isSelected are written as
     * nulls.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      /**
       * name and isSelected are declared nullable; __typename, id and shortName are not.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, true, null)
      )

      /**
       * id is read as Int? and asserted, so a missing id throws. isSelected can stay null, so it
       * holds three states rather than two.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shortName = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3]),
          isSelected = reader.readBoolean(RESPONSE_FIELDS[4])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "userteampreferences-5b1d9c3e"

    /**
     * __typename is requested at both levels, matching the first entry of the Group and Squad
     * RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query UserTeamPreferences {
        |  userTeamPreferences {
        |    __typename
        |    name
        |    squads { __typename id shortName name isSelected }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserTeamPreferences"
    }
  }
}
