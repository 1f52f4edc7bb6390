package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ObservableChar
import o.`RatingCompat$1`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.notifyRemainder
import o.putBitmap
import o.putString
import o.putText
import o.scaleBitmap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReportMessageMutation(
		public val publisherId: Int,
		public val reasonId: Int,
		public val reason: putBitmap<String> = putBitmap.values.Instrument(),
		public val userComments: putBitmap<String> = putBitmap.values.Instrument(),
		public val channelUrl: String,
		public val messageId: String
) : Mutation<ReportMessageMutation.Data, ReportMessageMutation.Data, scaleBitmap.values> {
	/**
	 * Transient keeps this derived field out of Java serialization; it is rebuilt from the
	 * constructor values, and being in the body it is not part of equals or hashCode.
	 */
	@Transient
	private val variables: scaleBitmap.values =
      object : scaleBitmap.values() {
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // Keys must match the variable names declared in QUERY_DOCUMENT; publisherId and reasonId
        // are Int! there, so they are always sent.
        result["publisherId"] = publisherId
        result["reasonId"] = reasonId
        // Optional inputs are only sent when they are defined
        if (reason.valueOf) { result["reason"] = reason.values_4 }
        if (userComments.valueOf) { result["userComments"] = userComments.values_4 }
        result["channelUrl"] = channelUrl
        result["messageId"] = messageId
        return result
      }

      // Writes the same fields in the same order as valueMap; keep the two in step, since a
      // skipped optional is left out entirely rather than sent as null.
      override fun marshaller(): newPercentageRating = newPercentageRating.invoke { writer ->
        writer.InstrumentAction("publisherId", publisherId)
        writer.InstrumentAction("reasonId", reasonId)
        if (reason.valueOf) { writer.`$values`("reason", reason.values_4) }
        if (userComments.valueOf) { writer.`$values`("userComments", userComments.values_4) }
        writer.`$values`("channelUrl", channelUrl)
        writer.`$values`("messageId", messageId)
      }
    }

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): scaleBitmap.values = variables

	override fun name(): fromRating = OPERATION_NAME

	override fun responseFieldMapper(): isRated<Data> {
		return isRated.invoke { responseReader -> Data.invoke(responseReader) };
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: putString): putText<Data> =
			`RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: putString): putText<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): putText<Data> = parse(source, putString.InstrumentAction_3)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): putText<Data> = parse(byteString, putString.InstrumentAction_3)

	/**
	 * The false, true pair fills autoPersistQueries and withQueryDocument, so this body always
	 * carries the full query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
			isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

	override fun composeRequestBody(
			autoPersistQueries: Boolean,
			withQueryDocument: Boolean,
			scalarTypeAdapters: putString
	): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Data serves as both the data type and the wrapped type, so it is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	public data class Data(
			public val reportMessage: ReportMessage
	) : scaleBitmap.values_2 {
		override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style`.invoke { writer ->
			writer.InstrumentAction(RESPONSE_FIELDS[0], this@Data.reportMessage.marshaller())
		}

		public companion object {
			/**
			 * Each argument of reportMessage is bound to the variable of the same name; the false
			 * flag matches the non-null reportMessage field.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.values.`ah$a`("reportMessage", "reportMessage", ObservableChar.`$values`(notifyRemainder.valueOf("publisherId", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "publisherId"))), notifyRemainder.valueOf("reasonId", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "reasonId"))), notifyRemainder.valueOf("reason", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "reason"))), notifyRemainder.valueOf("userComments", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "userComments"))), notifyRemainder.valueOf("channelUrl", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "channelUrl"))), notifyRemainder.valueOf("messageId", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "messageId")))), false, null)
			)

			public operator fun invoke(reader: `RatingCompat$StarStyle`): Data {
				// The !! makes a null reportMessage throw a NullPointerException instead of
				// yielding a Data.
				val reportMessage = reader.`$values`<ReportMessage>(this.RESPONSE_FIELDS[0]) { reader ->
					ReportMessage.invoke(reader)
				}!!

				return Data(
           		reportMessage = reportMessage
       			)
			}

			public fun Mapper(): isRated<Data> = isRated.invoke { responseReader ->
				invoke(responseReader)
			}

		}
	}

	public data class ReportMessage(
			public val `__typename`: String = "Result",
			public val message: String?
	) {
		public fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style`.invoke { writer ->
			writer.Instrument(RESPONSE_FIELDS[0], this@ReportMessage.`__typename`)
			writer.Instrument(RESPONSE_FIELDS[1], this@ReportMessage.message)
		}

		public companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null), ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, true, null)
			)

			public operator fun invoke(reader: `RatingCompat$StarStyle`): ReportMessage {
				// Indexes follow RESPONSE_FIELDS order: __typename is required, while message may
				// be null.
				val `__typename` = reader.`$values`(RESPONSE_FIELDS[0])!!
				val message = reader.`$values`(RESPONSE_FIELDS[1])

				return ReportMessage(
           		__typename = `__typename`,
           		message = message
       			)
			}

			public fun Mapper(): isRated<ReportMessage> = isRated.invoke { responseReader ->
				invoke(responseReader)
			}

		}
	}

	public companion object {
		public const val OPERATION_ID: String =
				"4029d76b17fd522411c27074e731dddc5ad997f7bf947d640844bd30672b7b14"

		/**
		 * ${'$'} puts a literal $ into the raw string without interpolation, and trimMargin strips
		 * everything up to each '|'.
		 */
		public val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
    	  """
    	  |mutation ReportMessageMutation(${'$'}publisherId: Int!, ${'$'}reasonId: Int!, ${'$'}reason: String, ${'$'}userComments: String, ${'$'}channelUrl: String!, ${'$'}messageId: String!) {
    	  |  reportMessage(publisherId:${'$'}publisherId, reasonId:${'$'}reasonId, reason:${'$'}reason, userComments:${'$'}userComments, channelUrl:${'$'}channelUrl, messageId:${'$'}messageId) {
    	  |    __typename
    	  |    message
    	  |  }
    	  |}
    	  """.trimMargin()
  	)
		public val OPERATION_NAME: fromRating = object : fromRating {
			// Must equal the operation name in QUERY_DOCUMENT.
			override fun name(): String = "ReportMessageMutation"
		}
	}

}
