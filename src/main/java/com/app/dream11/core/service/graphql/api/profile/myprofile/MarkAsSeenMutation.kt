package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AwardMarkAsSeen
import java.io.IOException
import o.Animatable2Compat
import o.ImmLeaksCleaner
import o.OperationName
import o.ViewGroupOverlayImpl
import o.addCancellable
import o.cancelAlarm
import o.initializeReflectiveFields
import o.isEnabled
import o.onContextAvailable
import o.onLaunch
import o.onStateChanged
import o.removeCancellable
import o.saveState
import o.setAlarm
import o.setEnabled
import okio.ByteString

data class MarkAsSeenMutation(
  val awards: AwardMarkAsSeen
) : Mutation<MarkAsSeenMutation.Data, MarkAsSeenMutation.Data, onStateChanged.values> {

  @Transient
  private val variables: onStateChanged.values = object : onStateChanged.values {
    override fun valueMap(): Map<String, Any> {
      return LinkedHashMap<String, Any>().apply {
        put("awards", awards)
      }
    }
    override fun marshaller(): initializeReflectiveFields = initializeReflectiveFields { writer ->
      writer.writeObject("awards", awards.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(`data`: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): onStateChanged.values = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): addCancellable<Data> =
      addCancellable { reader -> Data(reader) }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): onLaunch<Data> =
      parse(byteString, saveState.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> =
      parse(setAlarm().values(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: cancelAlarm): onLaunch<Data> = parse(source, saveState.DEFAULT)

  @Throws(IOException::class)
  override fun parse(
    source: cancelAlarm,
    scalarTypeAdapters: saveState
  ): onLaunch<Data> = setEnabled.parse(source, this, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(saveState.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString =
      ImmLeaksCleaner.values(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: saveState
  ): ByteString = ImmLeaksCleaner.values(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val markAwardAsSeen: MarkAwardAsSeen?
  ) : onStateChanged.valueOf {

    override fun marshaller(): isEnabled {
      return isEnabled { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], markAwardAsSeen?.marshaller())
      }
    }

    override fun toString(): String {
      return "Data(markAwardAsSeen=$markAwardAsSeen)"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "markAwardAsSeen",
          "markAwardAsSeen",
          Animatable2Compat.wrapAsArgument(
          ViewGroupOverlayImpl.valueOf("markAsSeen", Animatable2Compat.toString(
            ViewGroupOverlayImpl.valueOf("kind", "Variable"),
            ViewGroupOverlayImpl.valueOf("variableName", "awards")
          )
      )), true, null))

      operator fun invoke(reader: removeCancellable): Data {
        val markAwardAsSeen = reader.readObject<MarkAwardAsSeen>(RESPONSE_FIELDS[0]) { reader ->
          MarkAwardAsSeen(reader)
        }
        return Data(
          markAwardAsSeen = markAwardAsSeen
        )
      }

      fun Mapper(): addCancellable<Data> =
          addCancellable { reader -> Data(reader) }
    }
  }

  data class MarkAwardAsSeen(
    val __typename: String = "SeenAwardRes",
    val success: Boolean?
  ) {

    fun marshaller(): isEnabled {
      return isEnabled { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MarkAwardAsSeen) return false

      return this.__typename == other.__typename &&
          this.success == other.success
    }

    override fun hashCode(): Int {
      return __typename.hashCode() * 31 + (success?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "MarkAwardAsSeen(" +
          "__typename=$__typename, " +
          "success=$success)"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, true, null)
      )

      operator fun invoke(reader: removeCancellable): MarkAwardAsSeen {
        val __typename = reader.toString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])
        return MarkAwardAsSeen(
          __typename = __typename,
          success = success
        )
      }

      fun Mapper(): addCancellable<MarkAwardAsSeen> =
          addCancellable { reader -> MarkAwardAsSeen(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    val QUERY_DOCUMENT: String = onContextAvailable.toString("""
        |mutation MarkAsSeen(${'$'}awards: awardMarkAsSeen!) {
        |  markAwardAsSeen(markAsSeen: ${'$'}awards) {
        |    __typename
        |    success
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MarkAsSeen"
    }
  }
}
