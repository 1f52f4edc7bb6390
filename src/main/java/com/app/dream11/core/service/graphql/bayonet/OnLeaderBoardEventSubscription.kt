package com.app.dream11.core.service.graphql.bayonet

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Subscription
import o.ObservableChar
import o.`RatingCompat$1`
import o.ResponseReader
import o.ResponseFieldMarshaller
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.notifyRemainder
import o.putString
import o.putText
import o.scaleBitmap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OnLeaderBoardEventSubscription(val matchId: String) : Subscription<OnLeaderBoardEventSubscription.Data, OnLeaderBoardEventSubscription.Data, scaleBitmap.values> {

  /**
   * Kept out of serialization; the key "matchId" must match the $matchId variable in
   * QUERY_DOCUMENT, or the server gets no value for it.
   */
  @Transient private val variables: scaleBitmap.values =
      object : scaleBitmap.values() {
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["matchId"] = matchId
          return result
        }
        override fun marshaller(): newPercentageRating = newPercentageRating {
          writer -> writer.`$values`("matchId", matchId)
        }
      }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): scaleBitmap.values = variables

  override fun name(): fromRating = OPERATION_NAME

  override fun responseFieldMapper(): isRated<OnLeaderBoardEventSubscription.Data> = Data.Mapper()

  /**
   * The data type and the wrapped type are the same, so nothing needs to change.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource,scalarTypeAdapters: putString):
      putText<Data> =
      `RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString,scalarTypeAdapters: putString):
      putText<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): putText<Data> =
      parse(source, putString.InstrumentAction_3)

  override fun parse(byteString: ByteString) = parse(byteString, putString.InstrumentAction_3)

  override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(putString.InstrumentAction_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString
  ): ByteString = isThumbUp.Instrument(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class LeaderBoard(
    val __typename: String = "LeaderBoardEventId",
    val eventId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], eventId)
    }

    companion object {
      /**
       * Index order here is shared by marshaller() and invoke(), so reordering entries swaps
       * fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("eventId", "eventId", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LeaderBoard = reader.run {
        LeaderBoard(
          `$values`(RESPONSE_FIELDS[0])!!,
          `$values`(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<LeaderBoard> = isRated<LeaderBoard> {
        responseReader -> LeaderBoard(responseReader)
      }
    }
  }

  data class Data(val leaderBoard: LeaderBoard?) : scaleBitmap.values_2 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.InstrumentAction(RESPONSE_FIELDS[0],  leaderBoard?.marshaller())
    }

    companion object {
      /**
       * leaderBoard may be null; its matchId argument is bound to the operation variable
       * "matchId", not a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`ah$a`("leaderBoard", "leaderBoard",
              ObservableChar.values(notifyRemainder.valueOf("matchId", ObservableChar.`$values`(
              notifyRemainder.valueOf("kind", "Variable"),
              notifyRemainder.valueOf("variableName", "matchId")
          ))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          `$values`(RESPONSE_FIELDS[0]) { reader -> LeaderBoard(reader) }
        )
      }

      fun Mapper(): isRated<Data> = isRated<Data> {
        responseReader -> Data(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d9e0f86d89bc4306304391eeeacde187adca95d169dbf4c81213be083e2335b8"

    /**
     * ${'$'} yields a literal $ inside the Kotlin template, and trimMargin() strips everything up
     * to each leading "|".
     */
    val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
        """
        |subscription onLeaderBoardEvent(${'$'}matchId: String!) {
        |  leaderBoard(matchId: ${'$'}matchId) {
        |    __typename
        |    eventId
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: fromRating = object : fromRating {
      override fun name(): String = "onLeaderBoardEvent"
    }
  }
}
