/*
 * Reads one feed post from a GraphQL response into a GIFeed and writes it back, mixing plain
 * nested objects with fragment spreads. Plain objects (user, reactions, comments, feedModeration)
 * are read through the reader values passed to readObject and written as nested objects. Each
 * spread (GUser, ReactionData, GFeedComment, GFeedData) lives in a Fragments holder that reads
 * from, and writes into, the same level of the response as its parent. Reactions and comments
 * carry @include conditions, so the operation's boolean variables decide whether they appear at
 * all. Every RESPONSE_FIELDS array is private to its class and indexed by position from both
 * invoke and marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A feed post: its author, its reactions (when the operation asks for them), its top comments (likewise), its
 * moderation and its data (the GFeedData fragment), as GFeed's edges and FetchSingleFeedQuery spread it. Its readers,
 * list reader and writer and mappers are the pieces beside it, under the names of the lambdas the generated class
 * compiled to (`GIFeed$Companion$invoke$1$user$1` ...); nothing in the tree names the comments' or the moderation's
 * own fields, so they select their __typename.
 */
data class GIFeed(
  val __typename: String = "IFeed",
  val user: User?,
  val reactions: Reactions?,
  val comments: Comments?,
  val feedModeration: FeedModeration?,
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], reactions?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], comments?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], feedModeration?.marshaller())
    // The spread's fields are written after the plain fields and into this same writer, not nested
    // under a key, because a spread adds fields to the post itself.
    fragments.marshaller().marshal(writer)
  }

  /**
   * Holds the GFeedData spread. Since it is non-null, every post read must yield GFeedData fields.
   */
  data class Fragments(
    val gFeedData: GFeedData
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(gFeedData.marshaller())
    }

    companion object {
      /**
       * The descriptor passes null as its conditions list. Its index 0 is separate from the outer
       * array's index 0, and the !! in invoke turns a missing spread into a NullPointerException.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
      )

      fun Mapper(): ResponseFieldMapper<Fragments> = `GIFeed$Fragments$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          gFeedData = reader.readFragment(RESPONSE_FIELDS[0], `GIFeed$Fragments$Companion$invoke$1$gFeedData$1`)!!
      )
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("reactions", "reactions", null, true, listOf(
    ResponseField.Condition.booleanCondition("isReactionEnabled", false))),
        ResponseField.forObject("comments", "comments", null, true, listOf(
    ResponseField.Condition.booleanCondition("isFeedCommentEnabled", false))),
        ResponseField.forObject("feedModeration", "feedModeration", null, true, null)
    )

    /**
     * ${'$'} puts a literal dollar sign into the raw string, giving $isReactionEnabled, which
     * Kotlin would otherwise treat as a template.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GIFeed on IFeed {
        |  __typename
        |  user {
        |    __typename
        |    ...GUser
        |  }
        |  reactions @include(if: ${'$'}isReactionEnabled) {
        |    __typename
        |    ...ReactionData
        |  }
        |  comments @include(if: ${'$'}isFeedCommentEnabled) {
        |    __typename
        |    topComments {
        |      __typename
        |      ...GFeedComment
        |    }
        |  }
        |  feedModeration {
        |    __typename
        |  }
        |  ...GFeedData
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<GIFeed> = `GIFeed$Companion$Mapper$$inlined$invoke$1`()

    /**
     * fragments is built from this same reader rather than a nested one, because GFeedData's
     * fields sit at the post's own level. Only __typename is forced with !!; the four objects may
     * be null.
     */
    operator fun invoke(reader: ResponseReader): GIFeed = GIFeed(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        user = reader.readObject(RESPONSE_FIELDS[1], `GIFeed$Companion$invoke$1$user$1`),
        reactions = reader.readObject(RESPONSE_FIELDS[2], `GIFeed$Companion$invoke$1$reactions$1`),
        comments = reader.readObject(RESPONSE_FIELDS[3], `GIFeed$Companion$invoke$1$comments$1`),
        feedModeration = reader.readObject(RESPONSE_FIELDS[4], `GIFeed$Companion$invoke$1$feedModeration$1`),
        fragments = Fragments(reader)
    )
  }

  /**
   * The author keeps its own __typename and takes the GUser spread from the same reader, so a user
   * object in the response must satisfy both.
   */
  data class User(
    val __typename: String = "User",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gUser: GUser
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gUser.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = `GIFeed$User$Fragments$Companion$Mapper$$inlined$invoke$1`()

        /**
         * !! makes the GUser spread required: a user whose spread reads as null throws a
         * NullPointerException while the post is being read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gUser = reader.readFragment(RESPONSE_FIELDS[0], `GIFeed$User$Fragments$Companion$invoke$1$gUser$1`)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<User> = `GIFeed$User$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * Present only when isReactionEnabled was true. It wraps the ReactionData spread the same way
   * User wraps GUser.
   */
  data class Reactions(
    val __typename: String = "TopReactions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionData: ReactionData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(reactionData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = `GIFeed$Reactions$Fragments$Companion$Mapper$$inlined$invoke$1`()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionData = reader.readFragment(RESPONSE_FIELDS[0], `GIFeed$Reactions$Fragments$Companion$invoke$1$reactionData$1`)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Reactions> = `GIFeed$Reactions$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): Reactions = Reactions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * topComments may be null but its elements may not. invoke maps each element through !!, so a
   * list like [comment, null] throws, while an absent list simply yields null.
   */
  data class Comments(
    val __typename: String = "Comments",
    val topComments: List<TopComment>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The list writer passed in decides how each TopComment is written; a null topComments is
      // passed along as null.
      writer.writeList(RESPONSE_FIELDS[1], topComments, `GIFeed$Comments$marshaller$1$1`)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("topComments", "topComments", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Comments> = `GIFeed$Comments$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): Comments = Comments(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          topComments = reader.readList(RESPONSE_FIELDS[1], `GIFeed$Comments$Companion$invoke$1$topComments$1`)?.map { it!! }
      )
    }
  }

  /**
   * The __typename default only applies when a TopComment is built in code. invoke always takes
   * the value the response sends, so a comment of another concrete type keeps its own name.
   */
  data class TopComment(
    val __typename: String = "FreeText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedComment: GFeedComment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gFeedComment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = `GIFeed$TopComment$Fragments$Companion$Mapper$$inlined$invoke$1`()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gFeedComment = reader.readFragment(RESPONSE_FIELDS[0], `GIFeed$TopComment$Fragments$Companion$invoke$1$gFeedComment$1`)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TopComment> = `GIFeed$TopComment$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): TopComment = TopComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * It selects only __typename, so the only thing it tells a caller is whether feedModeration came
   * back non-null.
   */
  data class FeedModeration(
    val __typename: String = "FeedModeration"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FeedModeration> = `GIFeed$FeedModeration$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): FeedModeration = FeedModeration(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }
}
