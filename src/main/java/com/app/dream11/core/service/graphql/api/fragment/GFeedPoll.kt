package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds a feed item's typename and its optional poll, reading and writing both through Apollo's
 * ResponseReader and ResponseFieldMarshaller.
 */
data class GFeedPoll(
  val __typename: String = "FeedPoll",
  val poll: Poll?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When poll is null, a null marshaller is passed, so the poll field is written as absent
    // rather than skipped.
    writer.writeObject(RESPONSE_FIELDS[1], poll?.marshaller())
  }

  data class Poll(
    val __typename: String = "Poll",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written into the same writer, at the poll object's level, not
      // nested under a field of their own.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gPoll: GPoll
    ) {
      /**
       * Delegates all field writing to GPoll's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gPoll.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` makes a missing GPoll fragment throw, because Fragments requires a non-null
          // gPoll.
          val gPoll = reader.readFragment<GPoll>(RESPONSE_FIELDS[0]) { reader ->
            GPoll.invoke(reader)
          }!!

          return Fragments(
            gPoll = gPoll
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Poll {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so GPoll's fields are taken from the poll object
        // itself.
        val fragments = Fragments.invoke(reader)
        return Poll(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Poll> = ResponseFieldMapper.invoke {
        Poll.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Index order matters: invoke and marshaller use entry 0 for __typename and entry 1 for poll,
     * and the true flag marks poll as optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("poll", "poll", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
        fragment GFeedPoll on FeedPoll {
          __typename
          poll {
            __typename
            ...GPoll
          }
        }
        """.trimIndent()

    operator fun invoke(reader: ResponseReader): GFeedPoll {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // A null poll in the response yields a GFeedPoll whose poll is null; the lambda runs only
      // for a present object.
      val poll = reader.readObject<Poll>(RESPONSE_FIELDS[1]) { reader ->
        Poll.invoke(reader)
      }

      return GFeedPoll(
        __typename = __typename,
        poll = poll
      )
    }

    /**
     * Wraps invoke so Apollo can build a GFeedPoll from a ResponseReader.
     */
    fun Mapper(): ResponseFieldMapper<GFeedPoll> = ResponseFieldMapper.invoke {
      GFeedPoll.invoke(it)
    }
  }
}
