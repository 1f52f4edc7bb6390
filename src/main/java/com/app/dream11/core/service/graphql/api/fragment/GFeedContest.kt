/*
 * Converts a feed-contest GraphQL response between Apollo's reader and writer form and data
 * classes, one class for each level of nesting. Parsing starts at the companion invoke or Mapper.
 * It reads __typename and then an optional contest; Contest reads its own __typename and passes
 * the same reader to Fragments, which builds a GBasicContest. Marshalling walks the same chain in
 * the same order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GFeedContest(
  val __typename: String = "FeedContest",
  val contest: Contest?
) {
  /**
   * Writes the raw field values to the given writer
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When contest is null a null marshaller is passed, so the field is written as null;
      // RESPONSE_FIELDS[1] declares it optional.
      writer.writeObject(RESPONSE_FIELDS[1], contest?.marshaller())
    }
  }

  data class Contest(
    val __typename: String = "BasicContest",
    val fragments: Fragments
  ) {
    /**
     * Writes the raw field values to the given writer
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // No separate field is written for the fragment: its fields go into the same object as
        // this __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val gBasicContest: GBasicContest
    ) {
      /**
       * Writes the raw field values to the given writer
       */
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(gBasicContest.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the contest object itself, and the !! makes parsing throw if
          // the reader returns no GBasicContest.
          val gBasicContest = reader.readFragment<GBasicContest>(RESPONSE_FIELDS[0]) { reader ->
            GBasicContest(reader)
          }!!
          return Fragments(
              gBasicContest = gBasicContest
              )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Contest {
        // The !! throws when __typename is missing, and RESPONSE_FIELDS[0] also marks the field as
        // not optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments uses this same reader rather than a child reader, because the fragment's
        // fields sit beside __typename in one object.
        val fragments = Fragments(reader)
        return Contest(
            __typename = __typename,
            fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to and including its leading pipe, leaving query text that
     * spreads GBasicContest inside contest.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment GFeedContest on FeedContest {
    |  __typename
    |  contest {
    |    __typename
    |    ...GBasicContest
    |  }
    |}
    """.trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("contest", "contest", null, true, null)
        )

    operator fun invoke(reader: ResponseReader): GFeedContest {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Unlike __typename, contest is read without !!, so a missing or null contest gives a
      // GFeedContest with contest = null.
      val contest = reader.readObject<Contest>(RESPONSE_FIELDS[1]) { reader ->
        Contest(reader)
      }
      return GFeedContest(
          __typename = __typename,
          contest = contest
          )
    }

    /**
     * Wraps invoke so that Apollo code which takes a ResponseFieldMapper can build this class.
     */
    fun Mapper(): ResponseFieldMapper<GFeedContest> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
