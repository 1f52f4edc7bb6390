package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import o.`RatingCompat$1`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.putString
import o.putText
import o.scaleBitmap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReactionUserDetailsQuery(
      val userIds: List<String>
): Query<ReactionUserDetailsQuery.Data, ReactionUserDetailsQuery.Data,
    scaleBitmap.values> {
  /**
   * Not a constructor property, so the data class equals, hashCode and copy depend on userIds
   * alone.
   */
  @Transient
  private val variables: scaleBitmap.values = object : scaleBitmap.values()  {
    override fun valueMap(): Map<String, Any?>  {
      val result = mutableMapOf<String, Any?>()
      result["userIds"] = userIds
      return result
    }

    override fun marshaller(): newPercentageRating {
      return newPercentageRating {
        writer-> 
          // Every user id is written as an ID scalar list item
          writer.`$values`("userIds") { listItemWriter ->
            for(userId in userIds)  {
              // With an empty userIds an empty list is written, which still satisfies the non-null
              // [ID!]! variable.
              listItemWriter.valueOf(CustomType.ID, userId)
            }
          }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): fromRating = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): scaleBitmap.values = variables

  override fun responseFieldMapper(): isRated<Data> = isRated { responseReader ->
    Data(responseReader)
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

  override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

  /**
   * Same as the three-argument form with autoPersistQueries = false and withQueryDocument = true,
   * so the full query text is always sent.
   */
  override fun composeRequestBody(): ByteString =
      isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString
  ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val reactionUserDetails: List<ReactionUserDetail?>?
  ) : scaleBitmap.values_2 {
    override fun marshaller(): `RatingCompat$Style` {
      return `RatingCompat$Style` {
        writer-> 
          writer.`$values`(RESPONSE_FIELDS[0], reactionUserDetails) { list, listItemWriter ->
            list?.forEach {  
              // A null item is written as a null list entry, so the list length and positions are
              // kept.
              listItemWriter.values(it?.marshaller())
            }
          }
      }
    }

    companion object  {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.valueOf("reactionUserDetails", "reactionUserDetails", mapOf(
          "userIds" to mapOf(
            "kind" to "Variable",
            "variableName" to "userIds")
        ), true, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`):
          ReactionUserDetailsQuery.Data = reader.run {
          // Each list item is read as a nested ReactionUserDetail object
          val reactionUserDetails = InstrumentAction<ReactionUserDetail>(RESPONSE_FIELDS[0]) { reader ->
            reader.`$values`<ReactionUserDetail> { reader ->
              ReactionUserDetail(reader)
            }
          }
          Data(
            reactionUserDetails = reactionUserDetails
          )
      }

      fun Mapper(): isRated<Data> = isRated { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class ReactionUserDetail(
    val __typename: String = "ReactedUsersResponse",
    val id: String,
    val teamName: String,
    val profilePicUrl: String?,
    val userFullName: String?,
    val userGuid: String?
  )  {
    fun marshaller(  ): `RatingCompat$Style`  = `RatingCompat$Style` {
        writer-> 
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        // The cast holds only while index 1 is the entry created with a custom scalar type.
        writer.valueOf(RESPONSE_FIELDS[1] as ResponseField.Instrument, id)
        writer.Instrument(RESPONSE_FIELDS[2], teamName)
        writer.Instrument(RESPONSE_FIELDS[3], profilePicUrl)
        writer.Instrument(RESPONSE_FIELDS[4], userFullName)
        writer.Instrument(RESPONSE_FIELDS[5], userGuid)
      }

    companion object  {
      /**
       * Order matters: the marshaller and the reader both address these fields by index, so
       * inserting or reordering entries shifts every field. Only index 1 is built with
       * CustomType.ID, which is why only that entry is cast to ResponseField.Instrument.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.values("id", "id", null, false, CustomType.ID, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("teamName", "teamName", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("profilePicUrl", "profilePicUrl", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("userFullName", "userFullName", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("userGuid", "userGuid", null, true, null)
      )

      operator fun invoke(reader: `RatingCompat$StarStyle`):
          ReactionUserDetailsQuery.ReactionUserDetail = reader.run  {
          // __typename, id and teamName are declared non-nullable above, so a null in the response
          // fails here with a NullPointerException rather than yielding a partial object. The
          // other three may be null.
          ReactionUserDetail(
          __typename = `$values`(RESPONSE_FIELDS[0])!!,
          id = Instrument<String>(RESPONSE_FIELDS[1] as ResponseField.Instrument)!!,
          teamName = `$values`(RESPONSE_FIELDS[2])!!,
          profilePicUrl = `$values`(RESPONSE_FIELDS[3]),
          userFullName = `$values`(RESPONSE_FIELDS[4]),
          userGuid = `$values`(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): isRated<ReactionUserDetail> = isRated { responseReader ->
        ReactionUserDetail(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "022491dd801dc364da923236f620a214eda6758d4e7a4b580c62f3e4688e4419"

    /**
     * ${'$'} puts a literal dollar sign in the raw string, since raw strings take no backslash
     * escapes.
     */
    val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
          """
       |query ReactionUserDetailsQuery(${'$'}userIds: [ID!]!) {
      |  reactionUserDetails(userIds: ${'$'}userIds) {
      |    __typename
      |    id
      |    teamName
      |    profilePicUrl
      |    userFullName
      |    userGuid
      |  }
      |}
      """.trimMargin()
      )

    val OPERATION_NAME: fromRating = object: fromRating {
      override fun name(): String = "ReactionUserDetailsQuery"
    }
  }
}
