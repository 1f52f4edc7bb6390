/*
 * Converts the GraphQL fragment GFeedVideo between Apollo response readers and writers and Kotlin
 * data classes, nesting a FeedVideo, a media list of Medium and each Medium's Moderation. Each
 * class keeps a private RESPONSE_FIELDS array, and its reader (invoke) and its marshaller both
 * address fields by index into that array, so the two must stay in step with it. Parsing enters
 * through invoke or Mapper, which delegates to invoke. Writing goes through marshaller, which
 * calls the nested marshallers. Fields marked non-optional are unwrapped with !!, so a missing
 * value throws NullPointerException while parsing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GFeedVideo(
  val __typename: String = "FeedVideo",
  val media: List<Medium?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null media list skips the loop. A null element still takes a slot in the list, written as
    // writeObject(null).
    writer.writeList(RESPONSE_FIELDS[1], media) { value, listItemWriter -> if (value != null) {
        for (item in value) {
          listItemWriter.writeObject(item?.marshaller())
        }
      } }
  }

  companion object {
    /**
     * Index 0 is __typename and index 1 is media. The fourth argument marks media as optional, so
     * it may be absent or null.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("media", "media", null, true, null)
    )

    /**
     * The selection set here lists the same fields the nested classes read. If one side changes
     * without the other, the server returns data that is never read, or leaves out data that a !!
     * read requires.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment GFeedVideo on FeedVideo {
          __typename
          media {
            __typename
            mediapath
            imagepath
            moderation {
              __typename
              message
              status
            }
          }
        }
        """.trimIndent()

    operator fun invoke(reader: ResponseReader): GFeedVideo {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each list element is parsed by Medium's invoke. Both the list and its elements may come
      // back null.
      val media = reader.readList<Medium>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Medium> { Medium(it) } }
      return GFeedVideo(
      	__typename = __typename,
      	media = media
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper for Apollo APIs that expect a mapper object.
     */
    fun Mapper(): ResponseFieldMapper<GFeedVideo> = ResponseFieldMapper<GFeedVideo> { GFeedVideo(it) }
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
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("mediapath", "mediapath", null, false, null),
        ResponseField.forString("imagepath", "imagepath", null, false, null),
        ResponseField.forObject("moderation", "moderation", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Medium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val mediapath = reader.readString(RESPONSE_FIELDS[1])!!
        val imagepath = reader.readString(RESPONSE_FIELDS[2])!!
        // moderation is non-optional, so a null object fails here instead of producing a Medium.
        val moderation = reader.readObject<Moderation>(RESPONSE_FIELDS[3]) { Moderation(it) }!!
        return Medium(
        	__typename = __typename,
        	mediapath = mediapath,
        	imagepath = imagepath,
        	moderation = moderation
        )
      }

      fun Mapper(): ResponseFieldMapper<Medium> = ResponseFieldMapper<Medium> { Medium(it) }
    }
  }

  data class Moderation(
    val __typename: String = "MediaModeration",
    val message: String?,
    val status: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeInt(RESPONSE_FIELDS[2], status)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forInt("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Moderation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])
        // message and status are optional in RESPONSE_FIELDS, so they are read without !! and may
        // stay null.
        val status = reader.readInt(RESPONSE_FIELDS[2])
        return Moderation(
        	__typename = __typename,
        	message = message,
        	status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<Moderation> = ResponseFieldMapper<Moderation> { Moderation(it) }
    }
  }
}
