/*
 * Describes one GraphQL query that sends a list of setting names and reads back sections of
 * privacy settings, each with a header and a list of toggles that may carry a confirmation popup
 * and a link. The outer class holds the variables, the minified document, its id and its name, and
 * gives the network library the mapper, parse and request-body entry points. Parsing runs through
 * SimpleOperationResponseParser into responseFieldMapper, which builds Data, which builds
 * PrivacySetting, Setting and ConfirmationPopup in turn from the same reader. Each nested class
 * pairs an invoke that reads fields by index from its RESPONSE_FIELDS array with a marshaller that
 * writes them back in the same order, so both must stay aligned with the document's selection set.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.SettingName
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only input is settingNames, so as a data class two queries with equal lists compare equal.
 */
data class PrivacyQuery(
  val settingNames: List<SettingName>
) : Query<PrivacyQuery.Data, PrivacyQuery.Data, Operation.Variables> {
  /**
   * Marked transient because it only captures the enclosing query and reads settingNames from it
   * on each call.
   */
  @Transient
  private val variablesValue: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, keyed by the same name as the $settingNames variable in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["settingNames"] = settingNames
    }

    override fun marshaller(): InputFieldMarshaller =
        object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            // Each enum is sent as its rawValue; an empty list goes out as an empty array, which
            // the document's [SettingName!]! type accepts.
            writer.writeList("settingNames") { listItemWriter ->
                settingNames.forEach { listItemWriter.writeString(it.rawValue) }
            }
          }
        }
  }

  /**
   * Data and the wrapped type are the same, so parsed data passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variablesValue

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    // Root of the response tree, so the reader starts at the top-level data object.
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Reads the whole response body through this query's responseFieldMapper, with state supplying
   * custom scalar conversion; IO errors from the source propagate to the caller.
   */
  @Throws(IOException::class)
  override fun parse(alarm: BufferedSource, state: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(alarm, this, state)

  /**
   * Copies the bytes into a new Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when no scalar adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(alarm: BufferedSource): Response<Data> = parse(alarm, ScalarTypeAdapters.DEFAULT)

  /**
   * Applies the same default as the overload above, then goes through the ByteString path into the
   * buffer path.
   */
  @Throws(IOException::class)
  override fun parse(string: ByteString): Response<Data> = parse(string, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * QUERY_DOCUMENT together with the variables.
   */
  override fun composeRequestBody(state: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, state)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * General form that lets callers set both flags; the two shorter overloads call the same
   * composer with false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    state: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, state)

  override fun operationId(): String = OPERATION_ID

  /**
   * Root result; privacySettings is null when the response field is null, and each section in the
   * list may also be null.
   */
  data class Data(
    val privacySettings: List<PrivacySetting?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        object : ResponseFieldMarshaller {
          override fun marshal(dataWriter: ResponseWriter) {
            // Writes the list in the same shape that readList produced, passing null to
            // writeObject for a null section.
            dataWriter.writeList(RESPONSE_FIELDS[0], this@Data.privacySettings) { list,
                listItemWriter ->
              list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
          }
        }

    companion object {
      /**
       * The arguments map tells the reader that the field argument settingNames comes from the
       * query variable of the same name, matching privacySettings(settingNames:$settingNames) in
       * the document; the trailing true marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
          "privacySettings",
          "privacySettings",
          mapOf(
              "settingNames" to
                  mapOf(
                      "kind" to "Variable",
                      "variableName" to "settingNames"
                  ))
          ,
          true,
          null)
      )

      /**
       * Index 0 must stay the privacySettings field; each list item is read as an object and
       * handed to PrivacySetting.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          privacySettings = reader.readList(RESPONSE_FIELDS[0]) { item ->
            item.readObject<PrivacySetting> {
              PrivacySetting.invoke(it) }
          }

      )

      /**
       * Standalone mapper, so Data parsing can be used outside this query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when an instance is built by hand; invoke always passes
   * the value read from the response.
   */
  data class PrivacySetting(
    val __typename: String = "PrivacySection",
    val sectionHeader: String?,
    val settings: List<Setting?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        object : ResponseFieldMarshaller {
          override fun marshal(dataWriter: ResponseWriter) {
              // Writes follow RESPONSE_FIELDS indices 0 to 2 in order.
              dataWriter.writeString(RESPONSE_FIELDS[0],  __typename)
            dataWriter.writeString(RESPONSE_FIELDS[1],  sectionHeader)
              dataWriter.writeList(RESPONSE_FIELDS[2],  settings) { list, listItemWriter ->
              list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
          }
        }

    companion object {
      /**
       * Only __typename is non-nullable here, which is why invoke applies !! to it alone.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("sectionHeader", "sectionHeader", null, true, null),
        ResponseField.forList("settings", "settings", null, true, null)
      )

      /**
       * A null __typename throws NullPointerException through !!; a null settings list stays null,
       * and null entries inside it stay null.
       */
      operator fun invoke(reader: ResponseReader): PrivacySetting = PrivacySetting(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          sectionHeader = reader.readString(RESPONSE_FIELDS[1]),
          settings = reader.readList(RESPONSE_FIELDS[2]) { item ->
            item.readObject<Setting> { Setting.invoke(it) }
          }

      )

      fun Mapper(): ResponseFieldMapper<PrivacySetting> = object : ResponseFieldMapper<PrivacySetting> {
        override fun map(responseReader: ResponseReader): PrivacySetting = invoke(responseReader)
      }
    }
  }

  /**
   * Every field except confirmationPopup and link is required when read from a response.
   */
  data class Setting(
    val __typename: String = "SettingInfo",
    val name: SettingName,
    val value: Boolean,
    val displayName: String,
    val desc: String,
    val confirmationPopup: ConfirmationPopup?,
    val link: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        object : ResponseFieldMarshaller {
          override fun marshal(dataWriter: ResponseWriter) {
              dataWriter.writeString(RESPONSE_FIELDS[0],  __typename)
              // The enum goes out as its rawValue, the form invoke later passes to safeValueOf.
              dataWriter.writeString(RESPONSE_FIELDS[1],  name.rawValue)
              dataWriter.writeBoolean(RESPONSE_FIELDS[2],  value)
              dataWriter.writeString(RESPONSE_FIELDS[3],  displayName)
              dataWriter.writeString(RESPONSE_FIELDS[4],  desc)
              // For a null popup, null is passed to writeObject.
              dataWriter.writeObject(RESPONSE_FIELDS[5],  confirmationPopup?.marshaller())
            dataWriter.writeString(RESPONSE_FIELDS[6],  link)
          }
        }

    companion object {
      /**
       * The nullable flags here match the !! in invoke: every entry marked false is read with !!.
       * The name field is declared with forEnum, but invoke reads it with readString.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("value", "value", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forString("desc", "desc", null, false, null),
        ResponseField.forObject("confirmationPopup", "confirmationPopup", null, true, null),
        ResponseField.forString("link", "link", null, true, null)
      )

      /**
       * Each !! throws NullPointerException if its field is null in the response, so one missing
       * required field fails the whole parse; name is converted through SettingName.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Setting = Setting(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = SettingName.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          value = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          displayName = reader.readString(RESPONSE_FIELDS[3])!!,
          desc = reader.readString(RESPONSE_FIELDS[4])!!,
          confirmationPopup = reader.readObject<ConfirmationPopup>(RESPONSE_FIELDS[5]) { reader ->
            ConfirmationPopup.invoke(reader)
          }

          ,
          link = reader.readString(RESPONSE_FIELDS[6])
      )

      fun Mapper(): ResponseFieldMapper<Setting> = object : ResponseFieldMapper<Setting> {
        override fun map(responseReader: ResponseReader): Setting = invoke(responseReader)
      }
    }
  }

  /**
   * All four text fields are required, so a null in any of them makes invoke throw
   * NullPointerException.
   */
  data class ConfirmationPopup(
      val __typename: String = "ConfirmationPopup",
      val header: String,
      val desc: String,
      val affirmation: String,
      val negation: String
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        object : ResponseFieldMarshaller {
          override fun marshal(dataWriter: ResponseWriter) {
              // Writes use the same index order as RESPONSE_FIELDS below and as the selection in
              // QUERY_DOCUMENT.
              dataWriter.writeString(RESPONSE_FIELDS[0], __typename)
              dataWriter.writeString(RESPONSE_FIELDS[1], header)
              dataWriter.writeString(RESPONSE_FIELDS[2], desc)
              dataWriter.writeString(RESPONSE_FIELDS[3], affirmation)
              dataWriter.writeString(RESPONSE_FIELDS[4], negation)
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("header", "header", null, false, null),
          ResponseField.forString("desc", "desc", null, false, null),
          ResponseField.forString("affirmation", "affirmation", null, false, null),
          ResponseField.forString("negation", "negation", null, false, null)
      )

      /**
       * Called from Setting.invoke for the confirmationPopup field.
       */
      operator fun invoke(reader: ResponseReader): ConfirmationPopup = ConfirmationPopup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          header = reader.readString(RESPONSE_FIELDS[1])!!,
          desc = reader.readString(RESPONSE_FIELDS[2])!!,
          affirmation = reader.readString(RESPONSE_FIELDS[3])!!,
          negation = reader.readString(RESPONSE_FIELDS[4])!!

      )

      fun Mapper(): ResponseFieldMapper<ConfirmationPopup> = object :
          ResponseFieldMapper<ConfirmationPopup> {
        override fun map(responseReader: ResponseReader): ConfirmationPopup =
            invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); it is a fixed constant, not computed from
     * QUERY_DOCUMENT here.
     */
    const val OPERATION_ID: String =
        "537d4e6b4ef5a6f1f4f7d70b68dccef7c61970086e1a58527d96bd303c662b28"

    /**
     * Minified once when the companion loads. The \$ escapes stop Kotlin from treating
     * $settingNames as a string template. The fields selected here must match every
     * RESPONSE_FIELDS array, in order.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query privacyQuery(\$settingNames:[SettingName!]!) {\n" +
            "  privacySettings(settingNames:\$settingNames) {\n" +
            "    __typename\n" +
            "    sectionHeader\n" +
            "    settings {\n" +
            "      __typename\n" +
            "      name\n" +
            "      value\n" +
            "      displayName\n" +
            "      desc\n" +
            "      confirmationPopup {\n" +
            "        __typename\n" +
            "        header\n" +
            "        desc\n" +
            "        affirmation\n" +
            "        negation\n" +
            "      }\n" +
            "      link\n" +
            "    }\n" +
            "  }\n" +
            "}"
    )

    /**
     * Returns privacyQuery, the same operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "privacyQuery"
    }
  }
}
