/*
 * Asks for the tours of one site's hall of fame and reads the reply into Data, HallOfFame and
 * Tour. The single constructor value, site, feeds the variables object, and both its valueMap and
 * its marshaller read it. The hallOfFame field's argument map refers to that variable by name.
 * Reading goes from Data.invoke through FetchHallOfFameToursQueryDataHallOfFameReader into
 * HallOfFame.invoke, whose tours list is read element by element into Tour, while the marshallers
 * write back down the same path. Each class indexes its private RESPONSE_FIELDS by position in
 * both directions.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The tours of a site's hall of fame. Its variables' marshaller, readers, list writer and mappers are the pieces
 * beside it (FetchHallOfFameToursQuery*); the hall of fame is asked for by site as the other hall-of-fame queries do,
 * and a tour's fields are the ones the other documents select on Tour.
 */
data class FetchHallOfFameToursQuery(
  val site: String
) : Query<FetchHallOfFameToursQuery.Data, FetchHallOfFameToursQuery.Data, Operation.Variables> {
  /**
   * An anonymous Variables subclass built at construction and left out of the data class's equals
   * and hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new insertion-ordered map on each call with the single key site, which must equal
    // the $site name in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
    }

    // Inside the object, plain this would be the Variables instance, so
    // this@FetchHallOfFameToursQuery passes the outer query to the marshaller.
    override fun marshaller(): InputFieldMarshaller = FetchHallOfFameToursQueryVariablesMarshaller(this@FetchHallOfFameToursQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper instance on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FetchHallOfFameToursQueryResponseFieldMapper()

  /**
   * All parse overloads end here: ByteString input goes through a fresh Buffer, and calls without
   * adapters use ScalarTypeAdapters.DEFAULT.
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
   * The short forms pass false for autoPersistQueries and true for withQueryDocument.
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
   * Data is both type parameters, so the value is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val hallOfFame: HallOfFame?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hallOfFame?.marshaller())
    }

    companion object {
      /**
       * site is passed as a Variable reference rather than a literal, so the value comes from the
       * variables' valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hallOfFame", "hallOfFame", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = FetchHallOfFameToursQueryDataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          hallOfFame = reader.readObject(RESPONSE_FIELDS[0], FetchHallOfFameToursQueryDataHallOfFameReader)
      )
    }
  }

  data class HallOfFame(
    val __typename: String = "HallOfFame",
    val tours: List<Tour>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Tours are written by FetchHallOfFameToursQueryHallOfFameToursWriter, and a null list is
      // handed over as null.
      writer.writeList(RESPONSE_FIELDS[1], tours, FetchHallOfFameToursQueryHallOfFameToursWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("tours", "tours", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<HallOfFame> = FetchHallOfFameToursQueryHallOfFameMapper()

      /**
       * tours stays null when the response sends null, but a null tour inside the list throws
       * through map { it!! }; for example, [t1, null] fails the read of the whole hall of fame.
       */
      operator fun invoke(reader: ResponseReader): HallOfFame = HallOfFame(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tours = reader.readList(RESPONSE_FIELDS[1], FetchHallOfFameToursQueryHallOfFameTours)?.map { it!! }
      )
    }
  }

  /**
   * Only __typename and id are required, and name may be null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tour> = FetchHallOfFameToursQueryTourMapper()

      /**
       * A null id or __typename throws NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "a37965507d622ecc49d12f31bd64f9825f0dafede14efd8cccb79815690423c1"

    /**
     * The one declared variable, $site, is non-null (String!), matching the non-null site
     * constructor parameter.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchHallOfFameTours(\$site: String!) {\n" +
        "  hallOfFame(site: \$site) {\n" +
        "    __typename\n" +
        "    tours {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * name() returns FetchHallOfFameTours, the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchHallOfFameTours"
    }
  }
}
