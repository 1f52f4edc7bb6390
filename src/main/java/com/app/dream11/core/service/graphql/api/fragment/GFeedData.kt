/*
 * Converts one polymorphic feed item between an Apollo GraphQL response and Kotlin objects, in
 * both directions. Reading starts at the companion invoke or Mapper. It reads __typename, then
 * asks the reader for six type-conditioned fragments; only a variant whose condition matches the
 * response type yields an object, and the rest stay null. Each variant wrapper reads __typename
 * again through its own field table and hands the same reader to its Fragments class, which builds
 * the shared fragment type such as GFeedContest. Writing runs the other way: marshaller writes
 * __typename, then each present variant writes itself and its inner fragment.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds the response type name plus one slot per possible feed variant. For a given __typename,
 * only the slot whose type condition names that type is filled. A type none of the conditions name
 * leaves all six slots null.
 */
data class GFeedData(
  val __typename: String = "Feed",
  val asFeedContest: AsFeedContest?,
  val asFeedUserTeam: AsFeedUserTeam?,
  val asFeedGeneral: AsFeedGeneral?,
  val asFreeText: AsFreeText?,
  val asFeedPoll: AsFeedPoll?,
  val asFeedVideo: AsFeedVideo?
) {
  /**
   * Writes RESPONSE_FIELDS[0] first, so the type name comes before any variant data, matching the
   * order invoke reads them in.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // An absent variant passes a null marshaller to writeFragment. With only asFeedPoll set, the
    // other five calls receive null, and only the poll marshaller writes fields.
    writer.writeFragment(this.asFeedContest?.marshaller())
    writer.writeFragment(this.asFeedUserTeam?.marshaller())
    writer.writeFragment(this.asFeedGeneral?.marshaller())
    writer.writeFragment(this.asFreeText?.marshaller())
    writer.writeFragment(this.asFeedPoll?.marshaller())
    writer.writeFragment(this.asFeedVideo?.marshaller())
  }

  /**
   * Common contract of the six As* wrappers, so each can supply a marshaller whatever its concrete
   * variant.
   */
  interface GFeedDatumFeed {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Wrapper for the FeedContest variant. The five wrappers below repeat this structure and differ
   * only in the type name default and the inner fragment type.
   */
  data class AsFeedContest(
    val __typename: String = "FeedContest",
    val fragments: Fragments
  ) : GFeedDatumFeed {
    /**
     * Writes the wrapper's own type name, then delegates to Fragments, which writes the
     * GFeedContest data into the same writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    /**
     * Carries the separately defined GFeedContest fragment, so its fields live in that type and
     * are not copied into this wrapper.
     */
    data class Fragments(
      val gFeedContest: GFeedContest
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.gFeedContest.marshaller())
      }

      companion object {
        /**
         * The condition list is null, so this fragment field is read whatever the response type
         * is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` turns a null result into a NullPointerException, so a missing GFeedContest
          // fails here and never yields a Fragments with no content.
          val gFeedContest = reader.readFragment<GFeedContest>(RESPONSE_FIELDS[0]) { GFeedContest(it) }!!

          return Fragments(gFeedContest)
        }

        /**
         * Adapter for Apollo code that expects a ResponseFieldMapper; it only forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      /**
       * Only index 0 is used, by both invoke and marshaller in this wrapper.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the wrapper from the reader GFeedData.invoke passes in once the FeedContest
       * condition has matched.
       */
      operator fun invoke(reader: ResponseReader): AsFeedContest {
        // The field is declared non-optional, and `!!` throws if the reader still returns null for
        // it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments(reader) resolves to the companion invoke operator, not the constructor,
        // because the constructor takes a GFeedContest and not a reader.
        val fragments = Fragments(reader)

        return AsFeedContest(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsFeedContest> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * FeedUserTeam wrapper. It reads and writes exactly like AsFeedContest, with GFeedUserTeam as
   * the inner fragment.
   */
  data class AsFeedUserTeam(
    val __typename: String = "FeedUserTeam",
    val fragments: Fragments
  ) : GFeedDatumFeed {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedUserTeam: GFeedUserTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.gFeedUserTeam.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Same rule as the contest case: a null GFeedUserTeam throws here instead of producing
          // an empty Fragments.
          val gFeedUserTeam = reader.readFragment<GFeedUserTeam>(RESPONSE_FIELDS[0]) { GFeedUserTeam(it) }!!

          return Fragments(gFeedUserTeam)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFeedUserTeam {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader as the type name read above, so both values come from one response
        // object.
        val fragments = Fragments(reader)

        return AsFeedUserTeam(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsFeedUserTeam> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * FeedGeneral wrapper, following the same read and write pattern with GFeedGeneral inside.
   */
  data class AsFeedGeneral(
    val __typename: String = "FeedGeneral",
    val fragments: Fragments
  ) : GFeedDatumFeed {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedGeneral: GFeedGeneral
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.gFeedGeneral.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val gFeedGeneral = reader.readFragment<GFeedGeneral>(RESPONSE_FIELDS[0]) { GFeedGeneral(it) }!!

          return Fragments(gFeedGeneral)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFeedGeneral {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return AsFeedGeneral(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsFeedGeneral> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Matches the FreeText type, but its inner fragment class is GFeedFreeText, so the response type
   * name and the fragment name differ only for this variant.
   */
  data class AsFreeText(
    val __typename: String = "FreeText",
    val fragments: Fragments
  ) : GFeedDatumFeed {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedFreeText: GFeedFreeText
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.gFeedFreeText.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val gFeedFreeText = reader.readFragment<GFeedFreeText>(RESPONSE_FIELDS[0]) { GFeedFreeText(it) }!!

          return Fragments(gFeedFreeText)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFreeText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return AsFreeText(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsFreeText> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * FeedPoll wrapper, same pattern with GFeedPoll inside.
   */
  data class AsFeedPoll(
    val __typename: String = "FeedPoll",
    val fragments: Fragments
  ) : GFeedDatumFeed {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedPoll: GFeedPoll
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.gFeedPoll.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws on a null GFeedPoll, like the other Fragments readers.
          val gFeedPoll = reader.readFragment<GFeedPoll>(RESPONSE_FIELDS[0]) { GFeedPoll(it) }!!

          return Fragments(gFeedPoll)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFeedPoll {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return AsFeedPoll(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsFeedPoll> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * FeedVideo wrapper, same pattern with GFeedVideo inside.
   */
  data class AsFeedVideo(
    val __typename: String = "FeedVideo",
    val fragments: Fragments
  ) : GFeedDatumFeed {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Like the other wrappers, it writes the type name before the GFeedVideo fields.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedVideo: GFeedVideo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.gFeedVideo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val gFeedVideo = reader.readFragment<GFeedVideo>(RESPONSE_FIELDS[0]) { GFeedVideo(it) }!!

          return Fragments(gFeedVideo)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsFeedVideo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return AsFeedVideo(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsFeedVideo> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Entry point for reading a GFeedData out of a response, plus the fragment's GraphQL source.
   */
  companion object {
    /**
     * GraphQL source of this fragment. Its six inline fragments correspond in order to
     * RESPONSE_FIELDS indices 1 to 6. Each spread names the fragment that the matching Fragments
     * class reads.
     */
    val FRAGMENT_DEFINITION: String = "fragment GFeedData on Feed {\n  __typename\n  ... on FeedContest {\n    ...GFeedContest\n  }\n  ... on FeedUserTeam {\n    ...GFeedUserTeam\n  }\n  ... on FeedGeneral {\n    ...GFeedGeneral\n  }\n  ... on FreeText {\n    ...GFeedFreeText\n  }\n  ... on FeedPoll {\n    ...GFeedPoll\n  }\n  ... on FeedVideo {\n    ...GFeedVideo\n  }\n}"

    /**
     * Index 0 is the type name; indices 1 to 6 each pair a fragment field with one type condition.
     * invoke, the constructor parameters and marshaller all follow this order. Adding a variant
     * means appending an entry here and extending all three in step.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FeedContest")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FeedUserTeam")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FeedGeneral")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FreeText")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FeedPoll")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FeedVideo"))))
    )

    /**
     * Example: for a response with __typename "FeedPoll", the conditions at indices 1 to 4 and 6
     * do not match and give null. Index 5 matches and calls AsFeedPoll(reader). The result is
     * GFeedData("FeedPoll", null, null, null, null, AsFeedPoll(...), null).
     */
    operator fun invoke(reader: ResponseReader): GFeedData {
      // The type name is required; `!!` throws NullPointerException if the reader returns null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // No `!!` on the variant reads, because a non-matching type condition is expected to give
      // null here.
      val asFeedContest = reader.readFragment<AsFeedContest>(RESPONSE_FIELDS[1]) { AsFeedContest(it) }
      val asFeedUserTeam = reader.readFragment<AsFeedUserTeam>(RESPONSE_FIELDS[2]) { AsFeedUserTeam(it) }
      val asFeedGeneral = reader.readFragment<AsFeedGeneral>(RESPONSE_FIELDS[3]) { AsFeedGeneral(it) }
      val asFreeText = reader.readFragment<AsFreeText>(RESPONSE_FIELDS[4]) { AsFreeText(it) }
      val asFeedPoll = reader.readFragment<AsFeedPoll>(RESPONSE_FIELDS[5]) { AsFeedPoll(it) }
      val asFeedVideo = reader.readFragment<AsFeedVideo>(RESPONSE_FIELDS[6]) { AsFeedVideo(it) }

      // Arguments are passed by position, so their order must match the constructor parameters,
      // which follow the same index order as RESPONSE_FIELDS.
      return GFeedData(__typename, asFeedContest, asFeedUserTeam, asFeedGeneral, asFreeText, asFeedPoll, asFeedVideo)
    }

    /**
     * Adapter for Apollo code that expects a ResponseFieldMapper; each call returns a new mapper
     * that forwards to invoke.
     */
    fun Mapper(): ResponseFieldMapper<GFeedData> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
  }
}
