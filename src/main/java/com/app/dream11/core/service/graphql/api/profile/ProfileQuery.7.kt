package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.ResponseWriter
import o.ResponseFieldMarshaller
/**
 * careerStats reads the showSkillScore variable, and recentPerformance and recentCommonMatches
 * read sites. Those values come from the query variables, not from User.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * __typename defaults to "Opponent" when built in code, while the field list marks it
   * non-nullable.
   */
  data class User(
    val __typename: String = "Opponent",
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic>?,
    val profilePic: List<ProfilePic>?,
    val officialTick: List<OfficialTick>?,
    val userTeamPrivacy: UserTeamPrivacy?,
    /**
     *  Represents the Referral Code of the user.
     * 
     */
    val referralCode: String?,
    val isMobileVerified: Boolean,
    val mobileNumber: String?,
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userLocation: String?,
    val relationStatus: MyConnectionStatus?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    val careerStats: List<CareerStat>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
    val badges: Badges?
  ) {
    /**
     * Writes the fields back in the same order and under the same keys as RESPONSE_FIELDS, which
     * lets a cached or serialized User be read again by the same field list.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Indices must stay in step with RESPONSE_FIELDS: index 0 is __typename and index 23 is
          // the "Badges" entry.
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], teamName)
          writer.writeString(RESPONSE_FIELDS[3], name)
          writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
          // Enum fields are written as their raw string, and a null enum is written as null rather
          // than left out.
          writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
          // For a null list the lambda writes no items, because forEach is skipped on null.
          writer.writeList(RESPONSE_FIELDS[6], coverPic) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          writer.writeList(RESPONSE_FIELDS[7], profilePic) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          writer.writeList(RESPONSE_FIELDS[8], officialTick) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          // A null nested object passes a null marshaller, so the field is still written, but
          // empty.
          writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
          writer.writeString(RESPONSE_FIELDS[10], referralCode)
          writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
          writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
          writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
          writer.writeString(RESPONSE_FIELDS[14], userGuid)
          writer.writeString(RESPONSE_FIELDS[15], userLocation)
          writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue)
          writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
          writer.writeList(RESPONSE_FIELDS[19], careerStats) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
          writer.InstrumentAction(RESPONSE_FIELDS[23], badges?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each entry's position is the index the marshaller passes, so reordering, inserting or
       * removing an entry shifts every later field and writes values under the wrong keys. Only
       * __typename, id and isMobileVerified are declared non-nullable, matching the only non-null
       * properties apart from the list and object types. The last entry is keyed "Badges" but
       * requests the field "awards" with status UNLOCKED and a condition on isAwardsEnabled, so
       * the property badges matches neither name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("coverPicColorCode", "coverPicColorCode", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forList("coverPic", "coverPic", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forObject("userTeamPrivacy", "userTeamPrivacy", null, true, null),
        ResponseField.forString("referralCode", "referralCode", null, true, null),
        ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
        ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
        ResponseField.forObject("skillScore", "skillScore", null, true, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forString("userLocation", "userLocation", null, true, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
        ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
        ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
        ResponseField.forList("careerStats", "careerStats", mapOf("showSkillScore" to mapOf(
          "kind" to "Variable",
          "variableName" to "showSkillScore")), true, null),
        ResponseField.forObject("recentPerformance", "recentPerformance", mapOf("sites" to mapOf(
          "kind" to "Variable",
          "variableName" to "sites")), true, null),
        ResponseField.forObject("recentCommonMatches", "recentCommonMatches", mapOf("sites" to mapOf(
          "kind" to "Variable",
          "variableName" to "sites")), true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.`ah$a`("Badges", "awards", mapOf(
          "status" to "UNLOCKED"
        ), true, listOf(ResponseField.valueOf.`$values`("isAwardsEnabled", false)))
      )
    }
  }

}
