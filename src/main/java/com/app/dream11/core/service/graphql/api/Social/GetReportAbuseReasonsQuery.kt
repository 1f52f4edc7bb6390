package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.EntityType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetReportAbuseReasonsQuery(
  val entityType: EntityType
) : Query<GetReportAbuseReasonsQuery.Data, GetReportAbuseReasonsQuery.Data,
    Operation.Variables> {
  /**
   * Kept out of Java serialization; as it is not a constructor parameter, it is also not part of
   * equals or hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // valueMap holds the enum itself, while marshaller writes its rawValue string; both use
        // the key "entityType".
        result["entityType"] = this@GetReportAbuseReasonsQuery.entityType
        return result
      }

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
          // entityType is non-null, matching EntityType! in the query, so no null check is needed.
          it.writeString("entityType", this@GetReportAbuseReasonsQuery.entityType.rawValue)
        }
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data serves as both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never only the persisted-query id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        /**
     * operation = */ this,
        /**
     * autoPersistQueries = */ false,
        /**
     * withQueryDocument = */ true,
        /**
     * scalarTypeAdapters = */ scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        /**
     * operation = */ this,
        /**
     * autoPersistQueries = */ false,
        /**
     * withQueryDocument = */ true,
        /**
     * scalarTypeAdapters = */ ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        /**
     * operation = */ this,
        /**
     * autoPersistQueries = */ autoPersistQueries,
        /**
     * withQueryDocument = */ withQueryDocument,
        /**
     * scalarTypeAdapters = */ scalarTypeAdapters
      )

  data class Data(
    val reportAbuseReasons: List<ReportAbuseReason>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null list is handed to writeList as is, and value?.forEach writes no items for it.
        it.writeList(RESPONSE_FIELDS[0], reportAbuseReasons) { value, listItemWriter ->
                    value?.forEach { _item -> listItemWriter.writeObject(_item.marshaller())}
        }
      }

    companion object {
      /**
       * The argument map binds the entityType argument to the operation variable of the same name;
       * it must stay in step with valueMap and $entityType in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("reportAbuseReasons", "reportAbuseReasons", mapOf<String, Any>(
          "entityType" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "entityType"
            ) as Any
          ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // The list itself may be null, but each item is forced non-null below, so one null entry
          // fails the whole read with a NullPointerException.
          val reportAbuseReasons = readList<ReportAbuseReason>(RESPONSE_FIELDS[0]) { listItemReader ->
                listItemReader.readObject<ReportAbuseReason> { _reader -> ReportAbuseReason.invoke(_reader) }
              }?.map { it!! }
          Data(
            reportAbuseReasons = reportAbuseReasons
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            Data.invoke(it)
          }
    }
  }

  data class ReportAbuseReason(
    val __typename: String = "ReportReason",
    val reason: String?,
    val id: Int?,
    val entityType: EntityType?,
    val shortDescription: String?,
    val descriptionHeader: String?,
    val descriptionContent: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], reason)
          it.writeInt(RESPONSE_FIELDS[2], id)
          it.writeString(RESPONSE_FIELDS[3], entityType?.rawValue)
          it.writeString(RESPONSE_FIELDS[4], shortDescription)
          it.writeString(RESPONSE_FIELDS[5], descriptionHeader)
          it.writeString(RESPONSE_FIELDS[6], descriptionContent)
        }

    companion object {
      /**
       * The position of each field is the index used by marshaller and invoke; inserting or
       * removing one shifts every later index, so all three places must change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,false, null),
        ResponseField.forString("reason", "reason", null, true, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forEnum("entityType", "entityType", null, true, null),
        ResponseField.forString("shortDescription", "shortDescription", null, true, null),
        ResponseField.forString("descriptionHeader", "descriptionHeader", null, true, null),
        ResponseField.forString("descriptionContent", "descriptionContent", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): ReportAbuseReason = reader.run {
          // __typename is declared non-nullable in RESPONSE_FIELDS, so a missing value throws here
          // instead of building a reason without a type name.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val reason = readString(RESPONSE_FIELDS[1])
          val id = readInt(RESPONSE_FIELDS[2])
          val entityType = readString(RESPONSE_FIELDS[3])
          val shortDescription = readString(RESPONSE_FIELDS[4])
          val descriptionHeader = readString(RESPONSE_FIELDS[5])
          val descriptionContent = readString(RESPONSE_FIELDS[6])
          ReportAbuseReason(
            __typename = __typename,
            reason = reason,
            id = id,
            entityType = entityType?.let{
          // Any non-null string goes through EntityType.safeValueOf; only a null field leaves
          // entityType null.
          EntityType.safeValueOf(it) },
            shortDescription = shortDescription,
            descriptionHeader = descriptionHeader,
            descriptionContent = descriptionContent
          )
        }

      fun Mapper(): ResponseFieldMapper<ReportAbuseReason> = ResponseFieldMapper {
            ReportAbuseReason.invoke(it)
          }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5d5b4bd24357f93cd30763e877167ee0a52a53f29fac4912fd43e083d6f6df93"

    /**
     * Minified once, when the companion is initialised. Fields are read through RESPONSE_FIELDS,
     * not this text, so both must name the same fields.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify(
        """
        |query GetReportAbuseReasons(${'$'}entityType: EntityType!) {
        |  reportAbuseReasons(entityType: ${'$'}entityType) {
        |    __typename
        |    reason
        |    id
        |    entityType
        |    shortDescription
        |    descriptionHeader
        |    descriptionContent
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetReportAbuseReasons"
    }
  }
}
