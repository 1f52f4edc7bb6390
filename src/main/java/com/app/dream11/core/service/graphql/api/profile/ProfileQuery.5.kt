/*
 * Defines an Apollo GraphQL query that fetches one user's profile by id. The companion object
 * holds the full query text sent to the server and the operation's name. The query spreads three
 * User fragments into the user selection. GUserWithStats in turn spreads GRecentCommonMatch for
 * each recent common match edge.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
// Nested result types of the query, each with its field list, marshaller, reader and mapper.
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

  /**
   * Both values live in the companion object, so they are shared by every instance of the query
   * and need no instance to read.
   */
  companion object {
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
        "    recent_common_matches_count: count @include(if: \$include_count_of_recent_common_matches)\n" +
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

    /**
     * The returned name "Profile" matches the name declared after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Profile"
    }
  }
}
