package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import o.ResponseWriter
import o.ResponseReader
import o.ResponseFieldMarshaller
import o.isRated
// Nested result types of the query, each with its field list, marshaller, reader and mapper.
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The user object is written under field 0 by its own marshaller, mirroring how invoke
        // reads it.
        writer.writeCustom(RESPONSE_FIELDS[0], user.marshaller())
      }
    }


    companion object {
      /**
       * The user field's id argument is bound to the $userId variable, not to a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forCustomType("user", "user", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "userId"
            )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null or missing user makes the whole parse throw, so Data never holds a partial
        // result.
        val user: User = reader.readCustomType<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!

        return Data(user)
      }

      /**
       * Wraps invoke, so parsing through the mapper and calling invoke directly give the same
       * result.
       */
      fun Mapper(): isRated<Data> = isRated { reader -> invoke(reader) }
    }
  }

  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], count)
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CountOfFollowing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing count throws here, since the field is non-nullable and stored as a Double.
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!

        return CountOfFollowing(__typename, count)
      }

      fun Mapper(): isRated<CountOfFollowing> = isRated { reader -> invoke(reader) }
    }
  }

  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CoverPic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // src is required, so an artwork without one fails the parse instead of yielding an empty
        // string.
        val src = reader.readString(RESPONSE_FIELDS[1])!!

        return CoverPic(__typename, src)
      }

      fun Mapper(): isRated<CoverPic> = isRated { reader -> invoke(reader) }
    }
  }

  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer right after __typename, so the written edge
        // stays flat, matching how it is read back.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Written without a field key, so the fragment's fields merge into the enclosing object.
          writer.valueOf(gRecentCommonMatch.marshaller())
        }
      }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` makes parsing throw when the fragment read yields null, rather than building
          // an Edge with no match data.
          val gRecentCommonMatch = reader.readFragment<GRecentCommonMatch>(RESPONSE_FIELDS[0]) {
              reader ->
            GRecentCommonMatch(reader)
          }!!

          return Fragments(gRecentCommonMatch)
        }

        fun Mapper(): isRated<Fragments> = isRated { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment fields sit on the edge object itself, so the same reader is passed on rather
        // than a nested one; reading them under a child field would find nothing.
        val fragments = Fragments(reader)
        return Edge(__typename, fragments)
      }

      fun Mapper(): isRated<Edge> = isRated { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Every variable is declared non-null, so a value for each must be supplied. cover_image is
     * present only when $include_cover_pic_without_auth is true, so a reader of cover_image must
     * allow it to be absent.
     */
    val QUERY_DOCUMENT: String = "query Profile(\$userId: String!, \$format: Int!, \$sites: [String!]!, \$group: Int!, \$after: String!, \$include_count_of_recent_common_matches: Boolean!, \$include_cover_pic_without_auth: Boolean!) {" +
        "  user(id: \$userId) {\n" +
        "    __typename\n" +
        "    ...GUser\n" +
        "    ...GUserWithStats\n" +
        "    ...GUserbasic\n" +
        "  }\n" +
        "}\n" +
        "fragment GUser on User {\n" +
        "  __typename\n" +
        "  id\n" +
        "  handle\n" +
        "  bio\n" +
        "  profile_image: profile_pic {\n" +
        "    __typename\n" +
        "    src(format: \$format, site: \$sites)\n" +
        "  }\n" +
        "  cover_image: cover_pic @include(if: \$include_cover_pic_without_auth) {\n" +
        "    __typename\n" +
        "    src(format: \$format, site: \$sites)\n" +
        "  }\n" +
        "}\n" +
        "fragment GUserWithStats on User {\n" +
        "  __typename\n" +
        "  followed_by_user\n" +
        "  following_user: followed_by_viewer\n" +
        "  follow_user_count_of_following: count_of_following {\n" +
        "    __typename\n" +
        "    count\n" +
        "  }\n" +
        "  follow_recent_common_matches(\n" +
        "    group: \$group\n" +
        "    after: \$after\n" +
        "  ) {\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      ...GRecentCommonMatch\n" +
        "    }\n" +
        "    recent_common_matches_count: count\n" +
        "  }\n" +
        "}\n" +
        "fragment GRecentCommonMatch on RecentCommonMatch {\n" +
        "  __typename\n" +
        "  id\n" +
        "  start: date_start {\n" +
        "    __typename\n" +
        "    timestamp\n" +
        "  }\n" +
        "  sportsFormat: sports_format\n" +
        "  source {\n" +
        "    __typename\n" +
        "    title\n" +
        "    home\n" +
        "    away\n" +
        "    logo {\n" +
        "      __typename\n" +
        "      src(format: \$format, site: \$sites)\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment GUserbasic on User {\n" +
        "  __typename\n" +
        "  id\n" +
        "  handle\n" +
        "  profile_image: profile_pic {\n" +
        "    __typename\n" +
        "    src(format: \$format, site: \$sites)\n" +
        "  }\n" +
        "}"

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name "Profile" in QUERY_DOCUMENT.
      override fun name(): String = "Profile"
    }
  }
}
