package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.ResponseReader
import o.ResponseFieldMarshaller
import o.isRated
// Nested value types of ProfileQuery for profile images, official ticks, profile pictures and
// recent common matches, each with its response fields, marshaller and mapper. Declared beside them:
//   companion object { val QUERY_DOCUMENT: String; val OPERATION_NAME: fromRating }
//   class CommonMatches
//   class CommonMatchesStats
@Suppress("NAME_SHADOWING", "PropertyName")
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables>
{
  /**
   * The default __typename applies only when an Image is built directly. invoke always passes the
   * value read from the response.
   */
  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Image.src)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is src, for both marshaller and invoke. Reordering this
       * array swaps what each one writes and reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
          // Both fields are declared non-nullable, so !! throws NullPointerException if the read
          // returns null.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Image(
          __typename = __typename,
          src = src
        )
      }

      /**
       * Mapper passes each reader to invoke, so the parsing rules live in one place.
       */
      fun Mapper(): isRated<Image> = isRated { reader ->
          Image(reader)
      }

    }
  }

  /**
   * Same layout and read rules as Image; only the Kotlin type differs.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@OfficialTick.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@OfficialTick.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OfficialTick {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return OfficialTick(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): isRated<OfficialTick> = isRated { reader ->
          OfficialTick(reader)
      }

    }
  }

  /**
   * Same layout and read rules as Image; only the Kotlin type differs.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProfilePic.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ProfilePic.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfilePic(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): isRated<ProfilePic> = isRated { reader ->
          ProfilePic(reader)
      }

    }
  }

  data class RecentCommonMatches(
    val __typename: String = "RecentCommonMatches",
    val commonMatchesStats: CommonMatchesStats?,
    val commonMatches: CommonMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RecentCommonMatches.__typename)
      // A null nested object is written as null, and its marshaller is not called.
      writer.writeObject(RESPONSE_FIELDS[1], this@RecentCommonMatches.commonMatchesStats?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@RecentCommonMatches.commonMatches?.marshaller())
    }

    companion object {
      /**
       * marshaller and invoke address these fields by index, so their order must stay fixed.
       * commonMatches takes its limit and after arguments from the query variables of those names,
       * so paging is set by each request and not here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forObject("commonMatchesStats", "commonMatchesStats",
            null, true, null),
        ResponseField.forObject("commonMatches", "commonMatches",
            mapOf(
            "limit" to (
                mapOf(
                "kind" to ( "Variable"),
                "variableName" to ( "limit")
            )
            ),
            "after" to (
                mapOf(
                "kind" to ( "Variable"),
                "variableName" to ( "after")
            )
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): RecentCommonMatches {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both nested objects are read as nullable with no !!, so a missing one stays null instead
        // of throwing.
        val commonMatchesStats = reader.readObject<CommonMatchesStats>(RESPONSE_FIELDS[1]) { reader ->
          CommonMatchesStats(reader)
        }
        val commonMatches = reader.readObject<CommonMatches>(RESPONSE_FIELDS[2]) { reader ->
          CommonMatches(reader)
        }
        return RecentCommonMatches(
          __typename = __typename,
          commonMatchesStats = commonMatchesStats,
          commonMatches = commonMatches
        )
      }

      fun Mapper(): isRated<RecentCommonMatches> = isRated { reader ->
          RecentCommonMatches(reader)
      }

    }
  }

}
