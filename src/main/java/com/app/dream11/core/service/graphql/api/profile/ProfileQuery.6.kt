package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.ObservableChar
import o.ResponseReader
import o.ResponseFieldMarshaller
import o.isRated
import o.notifyRemainder
import o.scaleBitmap

// Nested value types of ProfileQuery for profile images, official ticks, profile pictures and
// recent common matches, each with its response fields, marshaller and mapper. Declared beside them:
//   companion object { val QUERY_DOCUMENT: String; val OPERATION_NAME: fromRating }
//   class CommonMatches
//   class CommonMatchesStats
@Suppress("NAME_SHADOWING", "PropertyName")
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, scaleBitmap.values>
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
      writer.Instrument(RESPONSE_FIELDS[0], this@Image.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@Image.src)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is src, for both marshaller and invoke. Reordering this
       * array swaps what each one writes and reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null,
            false, null),
        ResponseField.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
          // Both fields are declared non-nullable, so !! throws NullPointerException if the read
          // returns null.
          val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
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
      writer.Instrument(RESPONSE_FIELDS[0], this@OfficialTick.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@OfficialTick.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null,
            false, null),
        ResponseField.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OfficialTick {
          val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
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
      writer.Instrument(RESPONSE_FIELDS[0], this@ProfilePic.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@ProfilePic.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null,
            false, null),
        ResponseField.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
          val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val src = reader.`$values`(RESPONSE_FIELDS[1])!!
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
      writer.Instrument(RESPONSE_FIELDS[0], this@RecentCommonMatches.__typename)
      // A null nested object is written as null, and its marshaller is not called.
      writer.InstrumentAction(RESPONSE_FIELDS[1], this@RecentCommonMatches.commonMatchesStats?.marshaller())
      writer.InstrumentAction(RESPONSE_FIELDS[2], this@RecentCommonMatches.commonMatches?.marshaller())
    }

    companion object {
      /**
       * marshaller and invoke address these fields by index, so their order must stay fixed.
       * commonMatches takes its limit and after arguments from the query variables of those names,
       * so paging is set by each request and not here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null,
            false, null),
        ResponseField.`ah$a`("commonMatchesStats", "commonMatchesStats",
            null, true, null),
        ResponseField.`ah$a`("commonMatches", "commonMatches",
            ObservableChar.`$values`(
            notifyRemainder.valueOf("limit",
                ObservableChar.`$values`(
                notifyRemainder.valueOf("kind", "Variable"),
                notifyRemainder.valueOf("variableName", "limit")
            )
            ),
            notifyRemainder.valueOf("after",
                ObservableChar.`$values`(
                notifyRemainder.valueOf("kind", "Variable"),
                notifyRemainder.valueOf("variableName", "after")
            )
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): RecentCommonMatches {
          val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        // Both nested objects are read as nullable with no !!, so a missing one stays null instead
        // of throwing.
        val commonMatchesStats = reader.`$values`<CommonMatchesStats>(RESPONSE_FIELDS[1]) { reader ->
          CommonMatchesStats(reader)
        }
        val commonMatches = reader.`$values`<CommonMatches>(RESPONSE_FIELDS[2]) { reader ->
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
