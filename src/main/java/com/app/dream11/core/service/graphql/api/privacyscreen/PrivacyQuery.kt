package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.SettingName
import java.io.IOException
import o.Animatable2Compat
import o.`ComponentActivity$2$2`
import o.ImmLeaksCleaner
import o.ViewGroupOverlayImpl
import o.addCancellable
import o.cancelAlarm
import o.handleOnBackPressed
import o.initializeReflectiveFields
import o.isEnabled
import o.onContextAvailable
import o.onLaunch
import o.onStateChanged
import o.OnBackPressedCallback
import o.removeCancellable
import o.saveState
import o.setAlarm
import o.setEnabled
import okio.ByteString

/**
 * Typed wrapper for the privacyQuery operation. settingNames is its only variable, and
 * QUERY_DOCUMENT declares it as [SettingName!]!, so neither the list nor its items may be null. An
 * empty list is still sent as a variable.
 */
data class PrivacyQuery(
  val settingNames: List<SettingName>
) : Query<PrivacyQuery.Data, PrivacyQuery.Data, onStateChanged.values> {
  @Transient
  private val variablesValue: onStateChanged.values = object : onStateChanged.values() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["settingNames"] = settingNames
    }

    override fun marshaller(): initializeReflectiveFields =
        object : initializeReflectiveFields {
          override fun marshal(writer: OnBackPressedCallback) {
            // Each enum goes out as its rawValue string, in list order, with any duplicates kept.
            writer.toString("settingNames") { listItemWriter ->
                settingNames.forEach { listItemWriter.toString(it.rawValue) }
            }
          }
        }
  }

  /**
   * Data serves as both the response type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): onStateChanged.values = variablesValue

  override fun name(): `ComponentActivity$2$2` = OPERATION_NAME

  override fun responseFieldMapper(): addCancellable<Data> = object :
      addCancellable<Data> {
    override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(alarm: cancelAlarm, state: saveState): onLaunch<Data> =
      setEnabled.`ag$a`(alarm, this, state)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> =
      parse(setAlarm().values(byteString), scalarTypeAdapters)

  /**
   * Uses saveState.`ah$a` when no scalar adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(alarm: cancelAlarm): onLaunch<Data> = parse(alarm, saveState.`ah$a`)

  @Throws(IOException::class)
  override fun parse(string: ByteString): onLaunch<Data> = parse(string, saveState.`ah$a`)

  override fun composeRequestBody(state: saveState): ByteString =
      ImmLeaksCleaner.values(this, false, true, state)

  /**
   * Matches the three-argument override with autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(): ByteString = ImmLeaksCleaner.values(this, false, true, saveState.`ah$a`)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    state: saveState
  ): ByteString =
      ImmLeaksCleaner.values(this, autoPersistQueries, withQueryDocument, state)

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val privacySettings: List<PrivacySetting?>?
  ) : onStateChanged.valueOf {
    override fun marshaller(): isEnabled =
        object : isEnabled {
          override fun marshal(dataWriter: handleOnBackPressed) {
            // A null list writes no items. A null item passes a null marshaller to listItemWriter.
            dataWriter.toString(RESPONSE_FIELDS[0], this@Data.privacySettings) { list,
                listItemWriter ->
              list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
          }
        }

    companion object {
      /**
       * The arguments map binds the field argument settingNames to the query variable of the same
       * name. It must stay in step with QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.valueOf.valueOf(
          "privacySettings",
          "privacySettings",
          Animatable2Compat.`ag$a`(
              ViewGroupOverlayImpl.valueOf("settingNames",
                  Animatable2Compat.toString(
                      ViewGroupOverlayImpl.valueOf("kind","Variable"),
                      ViewGroupOverlayImpl.valueOf("variableName", "settingNames")
                  )))
          ,
          true,
          null)
      )

      /**
       * Both the list and its items may be null, which matches the nullable flag true on the
       * field.
       */
      operator fun invoke(reader: removeCancellable): Data = Data(
          privacySettings = reader.toString(RESPONSE_FIELDS[0]) { reader ->
            reader.`ah$a` {
              PrivacySetting.invoke(it) }
          }

      )

      fun Mapper(): addCancellable<Data> = object : addCancellable<Data> {
        override fun map(responseReader: removeCancellable): Data = invoke(responseReader)
      }
    }
  }

  data class PrivacySetting(
    val __typename: String = "PrivacySection",
    val sectionHeader: String?,
    val settings: List<Setting?>?
  ) {
    fun marshaller(): isEnabled =
        object : isEnabled {
          override fun marshal(dataWriter: handleOnBackPressed) {
              dataWriter.values(RESPONSE_FIELDS[0],  __typename)
            dataWriter.values(RESPONSE_FIELDS[1],  sectionHeader)
              dataWriter.toString(RESPONSE_FIELDS[2],  settings) { list, listItemWriter ->
              list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null),
        ResponseField.valueOf.`HaptikSDK$b`("sectionHeader", "sectionHeader", null, true, null),
        ResponseField.valueOf.valueOf("settings", "settings", null, true, null)
      )

      /**
       * Only __typename is required here. A missing __typename throws NullPointerException through
       * !!.
       */
      operator fun invoke(reader: removeCancellable): PrivacySetting = PrivacySetting(
          __typename = reader.toString(RESPONSE_FIELDS[0])!!,
          sectionHeader = reader.toString(RESPONSE_FIELDS[1]),
          settings = reader.toString(RESPONSE_FIELDS[2]) { reader ->
            reader.`ah$a` { Setting.invoke(it) }
          }

      )

      fun Mapper(): addCancellable<PrivacySetting> = object : addCancellable<PrivacySetting> {
        override fun map(responseReader: removeCancellable): PrivacySetting = invoke(responseReader)
      }
    }
  }

  data class Setting(
    val __typename: String = "SettingInfo",
    val name: SettingName,
    val value: Boolean,
    val displayName: String,
    val desc: String,
    val confirmationPopup: ConfirmationPopup?,
    val link: String?
  ) {
    fun marshaller(): isEnabled =
        object : isEnabled {
          override fun marshal(dataWriter: handleOnBackPressed) {
              dataWriter.values(RESPONSE_FIELDS[0],  __typename)
              dataWriter.values(RESPONSE_FIELDS[1],  name.rawValue)
              dataWriter.`ah$a`(RESPONSE_FIELDS[2],  value)
              dataWriter.values(RESPONSE_FIELDS[3],  displayName)
              dataWriter.values(RESPONSE_FIELDS[4],  desc)
              // A null popup passes null to the writer instead of a nested object.
              dataWriter.`ag$a`(RESPONSE_FIELDS[5],  confirmationPopup?.marshaller())
            dataWriter.values(RESPONSE_FIELDS[6],  link)
          }
        }

    companion object {
      /**
       * invoke and marshal share these indices. Inserting or reordering a field means renumbering
       * every index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null),
        ResponseField.valueOf.toString("name", "name", null, false, null),
        ResponseField.valueOf.`ag$a`("value", "value", null, false, null),
        ResponseField.valueOf.`HaptikSDK$b`("displayName", "displayName", null, false, null),
        ResponseField.valueOf.`HaptikSDK$b`("desc", "desc", null, false, null),
        ResponseField.valueOf.`HaptikSDK$a`("confirmationPopup", "confirmationPopup", null, true, null),
        ResponseField.valueOf.`HaptikSDK$b`("link", "link", null, true, null)
      )

      /**
       * Every field except confirmationPopup and link is read with !!. A null or absent value for
       * any of them throws NullPointerException while mapping, which mirrors the false nullability
       * flags above.
       */
      operator fun invoke(reader: removeCancellable): Setting = Setting(
          __typename = reader.toString(RESPONSE_FIELDS[0])!!,
          name = SettingName.safeValueOf(reader.toString(RESPONSE_FIELDS[1])!!),
          value = reader.`ah$a`(RESPONSE_FIELDS[2])!!,
          displayName = reader.toString(RESPONSE_FIELDS[3])!!,
          desc = reader.toString(RESPONSE_FIELDS[4])!!,
          confirmationPopup = reader.`ag$a`(RESPONSE_FIELDS[5]) { reader ->
            ConfirmationPopup.invoke(reader)
          }

          ,
          link = reader.toString(RESPONSE_FIELDS[6])
      )

      fun Mapper(): addCancellable<Setting> = object : addCancellable<Setting> {
        override fun map(responseReader: removeCancellable): Setting = invoke(responseReader)
      }
    }
  }

  data class ConfirmationPopup(
      val __typename: String = "ConfirmationPopup",
      val header: String,
      val desc: String,
      val affirmation: String,
      val negation: String
  ) {
    fun marshaller(): isEnabled =
        object : isEnabled {
          override fun marshal(dataWriter: handleOnBackPressed) {
              dataWriter.values(RESPONSE_FIELDS[0], __typename)
              dataWriter.values(RESPONSE_FIELDS[1], header)
              dataWriter.values(RESPONSE_FIELDS[2], desc)
              dataWriter.values(RESPONSE_FIELDS[3], affirmation)
              dataWriter.values(RESPONSE_FIELDS[4], negation)
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null),
          ResponseField.valueOf.`HaptikSDK$b`("header", "header", null, false, null),
          ResponseField.valueOf.`HaptikSDK$b`("desc", "desc", null, false, null),
          ResponseField.valueOf.`HaptikSDK$b`("affirmation", "affirmation", null, false, null),
          ResponseField.valueOf.`HaptikSDK$b`("negation", "negation", null, false, null)
      )

      /**
       * All popup fields are required. A popup that is present but lacks any one of them fails
       * mapping with NullPointerException.
       */
      operator fun invoke(reader: removeCancellable): ConfirmationPopup = ConfirmationPopup(
          __typename = reader.toString(RESPONSE_FIELDS[0])!!,
          header = reader.toString(RESPONSE_FIELDS[1])!!,
          desc = reader.toString(RESPONSE_FIELDS[2])!!,
          affirmation = reader.toString(RESPONSE_FIELDS[3])!!,
          negation = reader.toString(RESPONSE_FIELDS[4])!!

      )

      fun Mapper(): addCancellable<ConfirmationPopup> = object :
          addCancellable<ConfirmationPopup> {
        override fun map(responseReader: removeCancellable): ConfirmationPopup =
            invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "537d4e6b4ef5a6f1f4f7d70b68dccef7c61970086e1a58527d96bd303c662b28"

    /**
     * The field names and nesting here must match the RESPONSE_FIELDS arrays of Data,
     * PrivacySetting, Setting and ConfirmationPopup, or readers will look up fields the response
     * does not contain.
     */
    val QUERY_DOCUMENT: String = onContextAvailable.toString(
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

    val OPERATION_NAME: `ComponentActivity$2$2` = object : `ComponentActivity$2$2` {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "privacyQuery"
    }
  }
}
