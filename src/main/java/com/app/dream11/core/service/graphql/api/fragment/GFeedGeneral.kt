/*
 * Converts one GraphQL fragment result for a feed item between Apollo's response reader and writer
 * and immutable data classes. Each of the three classes reads its fields through a companion
 * invoke, in the order of its own RESPONSE_FIELDS array. Its marshaller writes them back in that
 * same order. GFeedGeneral holds a nullable list of Medium, and each Medium holds one required
 * Moderation, so reading and writing both recurse down that chain.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class GFeedGeneral(
  val __typename: String = "FeedGeneral",
  val media: List<Medium?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null entry inside the list is handed to writeObject as null rather than being dropped.
    writer.writeList(RESPONSE_FIELDS[1], media) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }

  data class Medium(
    val __typename: String = "MediaSourceInfo",
    val mediapath: String,
    val imagepath: String,
    val moderation: Moderation
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], mediapath)
      writer.writeString(RESPONSE_FIELDS[2], imagepath)
      writer.writeObject(RESPONSE_FIELDS[3], moderation.marshaller())
    }

    companion object {
      /**
       * All four Medium fields are declared non-null, so each !! throws a NullPointerException
       * when the response lacks that field, and the whole parse fails.
       */
      operator fun invoke(reader: ResponseReader): Medium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val mediapath = readString(RESPONSE_FIELDS[1])!!
        val imagepath = readString(RESPONSE_FIELDS[2])!!
        val moderation = readObject<Moderation>(RESPONSE_FIELDS[3]) { reader ->
          Moderation(reader)
        }!!
        Medium(__typename, mediapath, imagepath, moderation)
      }

      /**
       * Mapper wraps the same invoke so Apollo can call it as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Medium> = ResponseFieldMapper {
        Medium(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("mediapath", "mediapath", null, false, null),
        ResponseField.forString("imagepath", "imagepath", null, false, null),
        ResponseField.forObject("moderation", "moderation", null, false, null)
      )
    }
  }

  /**
   * Only __typename is required here; message and status may both be absent and stay null.
   */
  data class Moderation(
    val __typename: String = "MediaModeration",
    val message: String?,
    val status: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      // writeInt accepts the nullable status, so a missing value is written back as null.
      writer.writeInt(RESPONSE_FIELDS[2], status)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Moderation = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])
        val status = readInt(RESPONSE_FIELDS[2])
        Moderation(__typename, message, status)
      }

      fun Mapper(): ResponseFieldMapper<Moderation> = ResponseFieldMapper {
        Moderation(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forInt("status", "status", null, true, null)
      )
    }
  }

  companion object {
    operator fun invoke(reader: ResponseReader): GFeedGeneral = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // readList hands each item's reader to readObject, which builds a Medium, giving the
      // List<Medium?>? that the media property expects.
      val media = readList<Medium>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<Medium> { reader ->
          Medium(reader)
        }
      }
      GFeedGeneral(__typename, media)
    }

    fun Mapper(): ResponseFieldMapper<GFeedGeneral> = ResponseFieldMapper {
      GFeedGeneral(it)
    }

    /**
     * The query text must list the same fields the RESPONSE_FIELDS arrays read, so adding a field
     * means updating both the text and the matching array.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GFeedGeneral on FeedGeneral {\n  __typename\n  media {\n    __typename\n    mediapath\n    imagepath\n    moderation {\n      __typename\n      message\n      status\n    }\n  }\n}"

    /**
     * ResponseFieldMarshaller and invoke read these by index, so the order must not change. Media is the only
     * nullable field here, so a missing list reads as null instead of failing.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("media", "media", null, true, null)
    )
  }
}
