/*
 * Describes a GraphQL query named user that fetches one profile, and the response classes that
 * Apollo's ResponseReader fills from the server's reply. OPERATION_DEFINITION holds the query
 * text. Each nested class pairs a RESPONSE_FIELDS array with an invoke(reader) factory that reads
 * fields by array index, and Mapper() wraps that factory as a ResponseFieldMapper. Nested objects
 * and list items get their own sub-reader and are built by the nested class's invoke, so parsing
 * runs from User down through Badges to Record. CountOfFollowers, Badges and Record also have
 * marshaller(), which writes their fields back using the same indexes.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * Groups the query text, the operation name and the response model classes under one Query type.
 * ProfileQuery.Data is both the data type and the wrapped type, and the variables type is plain
 * Operation.Variables, which fits a query text that declares no arguments.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    /**
     * Holds one profile as read from the user field. Every property is private to this class, so
     * other code can only compare, hash or print a User. Only __typename, id and isMobileVerified
     * are non-null types; every other property may be null.
     */
    class User(
        private val __typename: String,
        private val id: Int,
        private val teamName: String?,
        private val name: String?,
        private val coverPicColorCode: String?,
        private val userType: UserType?,
        private val coverPic: List<CoverPic?>?,
        private val profilePic: List<ProfilePic?>?,
        private val officialTick: List<OfficialTick?>?,
        private val userTeamPrivacy: UserTeamPrivacy?,
        private val referralCode: String?,
        private val isMobileVerified: Boolean,
        private val mobileNumber: String?,
        private val skillScore: SkillScore?,
        private val userGuid: String?,
        private val userLocation: String?,
        private val relationStatus: MyConnectionStatus?,
        private val countOfFollowers: CountOfFollowers?,
        private val countOfFollowing: CountOfFollowing?,
        private val careerStats: List<CareerStat?>?,
        private val recentPerformance: RecentPerformance?,
        private val recentCommonMatches: RecentCommonMatches?,
        private val channelInfo: ChannelInfo?,
        private val badges: Badges?
    ) {
        /**
         * Checks all 24 properties in declaration order and returns false at the first mismatch.
         * List properties use the lists' own equals, so two users match only when their picture,
         * tick and stat lists hold equal items in the same order. Nested objects use whatever
         * equals their own classes define.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            val user: User = other
            if (this.__typename != user.__typename) return false
            if (this.id != user.id) return false
            if (this.teamName != user.teamName) return false
            if (this.name != user.name) return false
            if (this.coverPicColorCode != user.coverPicColorCode) return false
            if (this.userType != user.userType) return false
            if (this.coverPic != user.coverPic) return false
            if (this.profilePic != user.profilePic) return false
            if (this.officialTick != user.officialTick) return false
            if (this.userTeamPrivacy != user.userTeamPrivacy) return false
            if (this.referralCode != user.referralCode) return false
            if (this.isMobileVerified != user.isMobileVerified) return false
            if (this.mobileNumber != user.mobileNumber) return false
            if (this.skillScore != user.skillScore) return false
            if (this.userGuid != user.userGuid) return false
            if (this.userLocation != user.userLocation) return false
            if (this.relationStatus != user.relationStatus) return false
            if (this.countOfFollowers != user.countOfFollowers) return false
            if (this.countOfFollowing != user.countOfFollowing) return false
            if (this.careerStats != user.careerStats) return false
            if (this.recentPerformance != user.recentPerformance) return false
            if (this.recentCommonMatches != user.recentCommonMatches) return false
            if (this.channelInfo != user.channelInfo) return false
            if (this.badges != user.badges) return false
            return true
        }

        /**
         * Folds the same 24 properties that equals checks, using the usual multiply-by-31 step, so
         * users that are equal also hash equally. A null property adds 0. Example: with a typename
         * hash h and id 7, the first two steps give 31*h + 7. If teamName is then null, the next
         * step gives 31*(31*h + 7) + 0. Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            // id is already an Int, so it is added as it stands rather than through hashCode().
            result = 31 * result + this.id
            result = 31 * result + (this.teamName?.hashCode() ?: 0)
            result = 31 * result + (this.name?.hashCode() ?: 0)
            result = 31 * result + (this.coverPicColorCode?.hashCode() ?: 0)
            result = 31 * result + (this.userType?.hashCode() ?: 0)
            result = 31 * result + (this.coverPic?.hashCode() ?: 0)
            result = 31 * result + (this.profilePic?.hashCode() ?: 0)
            result = 31 * result + (this.officialTick?.hashCode() ?: 0)
            result = 31 * result + (this.userTeamPrivacy?.hashCode() ?: 0)
            result = 31 * result + (this.referralCode?.hashCode() ?: 0)
            // The Boolean adds 1 for true and 0 for false, so it changes the hash without any
            // boxing.
            result = 31 * result + (if (this.isMobileVerified) 1 else 0)
            result = 31 * result + (this.mobileNumber?.hashCode() ?: 0)
            result = 31 * result + (this.skillScore?.hashCode() ?: 0)
            result = 31 * result + (this.userGuid?.hashCode() ?: 0)
            result = 31 * result + (this.userLocation?.hashCode() ?: 0)
            result = 31 * result + (this.relationStatus?.hashCode() ?: 0)
            result = 31 * result + (this.countOfFollowers?.hashCode() ?: 0)
            result = 31 * result + (this.countOfFollowing?.hashCode() ?: 0)
            result = 31 * result + (this.careerStats?.hashCode() ?: 0)
            result = 31 * result + (this.recentPerformance?.hashCode() ?: 0)
            result = 31 * result + (this.recentCommonMatches?.hashCode() ?: 0)
            result = 31 * result + (this.channelInfo?.hashCode() ?: 0)
            result = 31 * result + (this.badges?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every property by name in declaration order, mobileNumber included. Nested objects
         * and lists print through their own toString.
         */
        override fun toString(): String {
            return "User(__typename=$__typename, id=$id, teamName=$teamName, name=$name, coverPicColorCode=$coverPicColorCode, userType=$userType, coverPic=$coverPic, profilePic=$profilePic, officialTick=$officialTick, userTeamPrivacy=$userTeamPrivacy, referralCode=$referralCode, isMobileVerified=$isMobileVerified, mobileNumber=$mobileNumber, skillScore=$skillScore, userGuid=$userGuid, userLocation=$userLocation, relationStatus=$relationStatus, countOfFollowers=$countOfFollowers, countOfFollowing=$countOfFollowing, careerStats=$careerStats, recentPerformance=$recentPerformance, recentCommonMatches=$recentCommonMatches, channelInfo=$channelInfo, badges=$badges)"
        }

        companion object {
            /**
             * The index of each entry is what invoke reads with, so adding, removing or reordering
             * an entry means changing every RESPONSE_FIELDS[n] read below. The fourth argument is
             * the optional flag. It is false for __typename, id, isMobileVerified and userGuid,
             * and true for the other 20 fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
                ResponseField.forString("userGuid", "userGuid", null, false, null),
                ResponseField.forString("userLocation", "userLocation", null, true, null),
                ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
                ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
                ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
                ResponseField.forList("careerStats", "careerStats", null, true, null),
                ResponseField.forObject("recentPerformance", "recentPerformance", null, true, null),
                ResponseField.forObject("recentCommonMatches", "recentCommonMatches", null, true, null),
                ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
                ResponseField.forObject("badges", "badges", null, true, null)
            )

            /**
             * Reads the fields in RESPONSE_FIELDS order and builds a User from them. The reads on
             * __typename, id and isMobileVerified end in !!, so if any of the three is absent the
             * call throws NullPointerException and no partial User is built. Every other field is
             * simply null when absent.
             */
            operator fun invoke(reader: ResponseReader): User {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val id: Int = reader.readInt(RESPONSE_FIELDS[1])!!
                val teamName: String? = reader.readString(RESPONSE_FIELDS[2])
                val name: String? = reader.readString(RESPONSE_FIELDS[3])
                val coverPicColorCode: String? = reader.readString(RESPONSE_FIELDS[4])
                // The enum comes back as a raw string and is passed to UserType.safeValueOf only
                // when it is present. A null string leaves userType null without calling it.
                val userType: UserType? = reader.readString(RESPONSE_FIELDS[5])?.let { UserType.safeValueOf(it) }
                // readList hands each element its own reader, and readObject builds the CoverPic
                // from that element through CoverPic's invoke. If the field itself is absent, the
                // whole list is null. The profilePic and officialTick lists below follow the same
                // pattern.
                val coverPic: List<CoverPic?>? = reader.readList<CoverPic>(RESPONSE_FIELDS[6]) { listItemReader ->
                    listItemReader.readObject<CoverPic> { objectReader -> CoverPic(objectReader) }
                }
                val profilePic: List<ProfilePic?>? = reader.readList<ProfilePic>(RESPONSE_FIELDS[7]) { listItemReader ->
                    listItemReader.readObject<ProfilePic> { objectReader -> ProfilePic(objectReader) }
                }
                val officialTick: List<OfficialTick?>? = reader.readList<OfficialTick>(RESPONSE_FIELDS[8]) { listItemReader ->
                    listItemReader.readObject<OfficialTick> { objectReader -> OfficialTick(objectReader) }
                }
                // A nested object is parsed by its own class's invoke from a sub-reader positioned
                // on that object. Absence yields null rather than an empty instance.
                val userTeamPrivacy: UserTeamPrivacy? = reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9]) { objectReader -> UserTeamPrivacy(objectReader) }
                val referralCode: String? = reader.readString(RESPONSE_FIELDS[10])
                val isMobileVerified: Boolean = reader.readBoolean(RESPONSE_FIELDS[11])!!
                val mobileNumber: String? = reader.readString(RESPONSE_FIELDS[12])
                val skillScore: SkillScore? = reader.readObject<SkillScore>(RESPONSE_FIELDS[13]) { objectReader -> SkillScore(objectReader) }
                // Read without !!, so a missing userGuid gives null even though its field entry is
                // marked non-optional.
                val userGuid: String? = reader.readString(RESPONSE_FIELDS[14])
                val userLocation: String? = reader.readString(RESPONSE_FIELDS[15])
                // Same conversion as userType, through MyConnectionStatus.safeValueOf, and only
                // when a string is present.
                val relationStatus: MyConnectionStatus? = reader.readString(RESPONSE_FIELDS[16])?.let { MyConnectionStatus.safeValueOf(it) }
                val countOfFollowers : CountOfFollowers? = reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17]) { objectReader -> CountOfFollowers(objectReader) }
                val countOfFollowing: CountOfFollowing? = reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18]) { objectReader -> CountOfFollowing(objectReader) }
                // Each career stat is built from its own sub-reader. List items stay nullable, so
                // the list can hold null entries as well as being null itself.
                val careerStats: List<CareerStat?>? = reader.readList<CareerStat>(RESPONSE_FIELDS[19]) { listItemReader ->
                    listItemReader.readObject<CareerStat> { objectReader -> CareerStat(objectReader) }
                }
                val recentPerformance: RecentPerformance? = reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20]) { objectReader -> RecentPerformance(objectReader) }
                val recentCommonMatches: RecentCommonMatches? = reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21]) { objectReader -> RecentCommonMatches(objectReader) }
                val channelInfo: ChannelInfo? = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22]) { objectReader -> ChannelInfo(objectReader) }
                val badges: Badges? = reader.readObject<Badges>(RESPONSE_FIELDS[23]) { objectReader -> Badges(objectReader) }
                // Named arguments keep each value on the right parameter, which matters because
                // many neighbouring parameters share the same String? type.
                return User(
                    __typename = __typename,
                    id = id,
                    teamName = teamName,
                    name = name,
                    coverPicColorCode = coverPicColorCode,
                    userType = userType,
                    coverPic = coverPic,
                    profilePic = profilePic,
                    officialTick = officialTick,
                    userTeamPrivacy = userTeamPrivacy,
                    referralCode = referralCode,
                    isMobileVerified = isMobileVerified,
                    mobileNumber = mobileNumber,
                    skillScore = skillScore,
                    userGuid = userGuid,
                    userLocation = userLocation,
                    relationStatus = relationStatus,
                    countOfFollowers = countOfFollowers,
                    countOfFollowing = countOfFollowing,
                    careerStats = careerStats,
                    recentPerformance = recentPerformance,
                    recentCommonMatches = recentCommonMatches,
                    channelInfo = channelInfo,
                    badges = badges
                )
            }

            /**
             * Wraps invoke so Apollo can call it with the reader for the user object.
             */
            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { User(it) }
        }
    }

    companion object {
        /**
         * Query text sent to the server. Its selection set has to include each field the invoke
         * factories read: a field that is not requested comes back absent, and the !! reads on
         * required fields would then throw. The nesting here also sets how deep the sub-readers
         * go, for example badges then records then the Record fields.
         */
        private val OPERATION_DEFINITION: String = (
            "query user {\n" +
                "  user {\n" +
                "    __typename\n" +
                "    id\n" +
                "    teamName\n" +
                "    name\n" +
                "    coverPicColorCode\n" +
                "    userType\n" +
                "    coverPic {\n" +
                "      __typename\n" +
                "      active\n" +
                "      imageId\n" +
                "      imageUrl\n" +
                "      sortOrder\n" +
                "    }\n" +
                "    profilePic {\n" +
                "      __typename\n" +
                "      active\n" +
                "      imageId\n" +
                "      imageUrl\n" +
                "      sortOrder\n" +
                "    }\n" +
                "    officialTick {\n" +
                "      __typename\n" +
                "      active\n" +
                "      imageId\n" +
                "      imageUrl\n" +
                "      sortOrder\n" +
                "    }\n" +
                "    userTeamPrivacy {\n" +
                "      __typename\n" +
                "      isPrivacyEnabled\n" +
                "      message\n" +
                "    }\n" +
                "    referralCode\n" +
                "    isMobileVerified\n" +
                "    mobileNumber\n" +
                "    skillScore {\n" +
                "      __typename\n" +
                "      skillPercentage\n" +
                "      skillStage\n" +
                "      unlockKey\n" +
                "      nextSkillStage\n" +
                "      message\n" +
                "    }\n" +
                "    userGuid\n" +
                "    userLocation\n" +
                "    relationStatus\n" +
                "    countOfFollowers{\n" +
                "       __typename\n" +
                "       title\n" +
                "       count\n" +
                "    }\n" +
                "    countOfFollowing{\n" +
                "       __typename\n" +
                "       title\n" +
                "       count\n" +
                "    }\n" +
                "    careerStats{\n" +
                "       __typename\n" +
                "       name\n" +
                "       sortOrder\n" +
                "       value\n" +
                "       displayValue\n" +
                "    }\n" +
                "    recentPerformance{\n" +
                "       __typename\n" +
                "       title\n" +
                "       records{\n" +
                "           __typename\n" +
                "           placement\n" +
                "           entityDetails{\n" +
                "               __typename\n" +
                "               entityId\n" +
                "               entityName\n" +
                "           }\n" +
                "           cardDetails{\n" +
                "               __typename\n" +
                "               label\n" +
                "               value\n" +
                "           }\n" +
                "           sportId\n" +
                "       }\n" +
                "    }\n" +
                "    recentCommonMatches{\n" +
                "       __typename\n" +
                "       showOverlay\n" +
                "       records{\n" +
                "           __typename\n" +
                "           placement\n" +
                "           entityDetails {\n" +
                "               __typename\n" +
                "               keyDetails{\n" +
                "                   label\n" +
                "                   value\n" +
                "               }\n" +
                "               entries {\n" +
                "                  __typename\n" +
                "                  imgUrl\n" +
                "                  imgTitle\n" +
                "               }\n" +
                "           }\n" +
                "       }\n" +
                "    }\n" +
                "    channelInfo{\n" +
                "       __typename\n" +
                "       title\n" +
                "       subTitle\n" +
                "       deeplinkUrl\n" +
                "    }\n" +
                "    badges{\n" +
                "       __typename\n" +
                "       showOverlay\n" +
                "       records{\n" +
                "           __typename\n" +
                "           order\n" +
                "           actionUrl\n" +
                "           imgUrl\n" +
                "           title\n" +
                "           description\n" +
                "           isEarned\n" +
                "           showDefaultImage\n" +
                "           showOverlay\n" +
                "           showTooltip\n" +
                "       }\n" +
                "    }\n" +
                "  }\n" +
                "}"
            )

        /**
         * Names the operation user, the same name that follows the query keyword in
         * OPERATION_DEFINITION.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "user"
        }

        /**
         * Public copy of OPERATION_DEFINITION. The template inserts the string unchanged and adds
         * nothing to it.
         */
        val QUERY_DOCUMENT: String = "$OPERATION_DEFINITION"

    }

    /**
     * Title and count pair read from countOfFollowers. The __typename default of Metrics applies
     * only when the class is built directly, because invoke always passes the value it reads.
     */
    @Suppress("NAME_SHADOWING")
    data class CountOfFollowers(
        val __typename: String = "Metrics",
        /** count  **/
        val count: Int?,
        /** Title **/
        val title: String?
    ) {
        /**
         * Writes the three fields back through the same RESPONSE_FIELDS indexes that invoke reads,
         * so a read followed by a write keeps every field in place. A null count or title is
         * passed to the writer as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], count)
            writer.writeString(RESPONSE_FIELDS[2], title)
        }

        companion object {
            /**
             * Only __typename is marked non-optional, which matches invoke: it is the one field
             * read with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("count", "count", null, true, null),
                ResponseField.forString("title", "title", null, true, null)
            )

            /**
             * Requires __typename; count and title stay null when the server leaves them out.
             */
            operator fun invoke(reader: ResponseReader): CountOfFollowers {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val count: Int? = reader.readInt(RESPONSE_FIELDS[1])
                val title: String? = reader.readString(RESPONSE_FIELDS[2])
                // The trailing comma after title is allowed by Kotlin and has no effect.
                return CountOfFollowers(
                    __typename = __typename,
                    count = count,
                    title = title,
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for when this object is parsed on its own.
             */
            fun Mapper(): ResponseFieldMapper<CountOfFollowers> = ResponseFieldMapper { CountOfFollowers(it) }
        }

    }

    /**
     * Badge section of the profile: a nullable list of Record entries plus an overlay flag. The
     * __typename default of Badges is used only when the class is constructed directly.
     */
    @Suppress("NAME_SHADOWING")
    data class Badges(
        val __typename:String = "Badges",
        val records: List<Record?>?,
        val showOverlay: Boolean?
    ){
        /**
         * Writes __typename, then the record list, then showOverlay, following the index order of
         * RESPONSE_FIELDS so that output lines up with what invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The lambda receives the records list back as value and writes each entry through
            // that entry's own marshaller. A null entry passes null to writeObject. A null list
            // skips the loop, because forEach is reached only through ?.
            writer.writeList(RESPONSE_FIELDS[1], records) { value, listItemWriter ->
                value?.forEach { record -> listItemWriter.writeObject(record?.marshaller()) }
            }
            // showOverlay is passed as it stands, null included.
            writer.writeBoolean(RESPONSE_FIELDS[2], showOverlay)
        }

        companion object {

            /**
             * The three indexes here are shared by invoke and marshaller, so reordering this array
             * changes both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("records", "records", null, false, null),
                ResponseField.forBoolean("showOverlay", "showOverlay", null, false, null)
            )

            /**
             * Builds each badge record from a fresh sub-reader via Record's invoke. Only
             * __typename goes through !!; records and showOverlay come back null when absent.
             */
            operator fun invoke(reader: ResponseReader): Badges {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val records: List<Record?>? = reader.readList<Record>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Record> { objectReader -> Record(objectReader) }
                }
                val showOverlay: Boolean? = reader.readBoolean(RESPONSE_FIELDS[2])
                return Badges(
                    __typename = __typename,
                    records = records,
                    showOverlay = showOverlay
                )
            }

            /**
             * Lets Apollo parse a Badges object directly from a reader.
             */
            fun Mapper(): ResponseFieldMapper<Badges> = ResponseFieldMapper { Badges(it) }
        }
    }

    /**
     * One badge entry with its display text, image, action link and display flags. Every property
     * except __typename is nullable, and none has a default, so direct construction must pass all
     * ten.
     */
    @Suppress("NAME_SHADOWING")
    data class Record(
        val __typename:String = "Record",
        val description: String?,
        val order: Int?,
        val actionUrl: String?,
        val imgUrl: String?,
        val isEarned: Boolean?,
        val showDefaultImage: Boolean?,
        val showOverlay: Boolean?,
        val showTooltip: Boolean?,
        val title: String?
    ){
        /**
         * Writes all ten fields in index order, mirroring invoke one for one, so a record read and
         * then written keeps every field at the same index.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], description)
            writer.writeInt(RESPONSE_FIELDS[2], order)
            writer.writeString(RESPONSE_FIELDS[3], actionUrl)
            writer.writeString(RESPONSE_FIELDS[4], imgUrl)
            writer.writeBoolean(RESPONSE_FIELDS[5], isEarned)
            writer.writeBoolean(RESPONSE_FIELDS[6], showDefaultImage)
            writer.writeBoolean(RESPONSE_FIELDS[7], showOverlay)
            writer.writeBoolean(RESPONSE_FIELDS[8], showTooltip)
            writer.writeString(RESPONSE_FIELDS[9], title)
        }

        companion object {
            /**
             * Unlike the other RESPONSE_FIELDS arrays, this one is public, so code outside Record
             * can read it. Its order still drives both invoke and marshaller, so changing it
             * shifts what both of them read and write.
             */
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, false, null),
                ResponseField.forInt("order", "order", null, false, null),
                ResponseField.forString("actionUrl", "actionUrl", null, false, null),
                ResponseField.forString("imgUrl", "imgUrl", null, false, null),
                ResponseField.forBoolean("isEarned", "isEarned", null, false, null),
                ResponseField.forBoolean("showDefaultImage", "showDefaultImage", null, false, null),
                ResponseField.forBoolean("showOverlay", "showOverlay", null, false, null),
                ResponseField.forBoolean("showTooltip", "showTooltip", null, false, null),
                ResponseField.forString("title", "title", null, false, null)
            )

            /**
             * Reads the ten fields in RESPONSE_FIELDS order. Only __typename is forced with !!, so
             * a missing typename throws, while each of the other nine is null when absent.
             */
            operator fun invoke(reader: ResponseReader): Record{
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val description: String? = reader.readString(RESPONSE_FIELDS[1])
                val order: Int? = reader.readInt(RESPONSE_FIELDS[2])
                val actionUrl: String?= reader.readString(RESPONSE_FIELDS[3])
                val imgUrl: String?= reader.readString(RESPONSE_FIELDS[4])
                val isEarned: Boolean?= reader.readBoolean(RESPONSE_FIELDS[5])
                val showDefaultImage: Boolean?= reader.readBoolean(RESPONSE_FIELDS[6])
                val showOverlay: Boolean?= reader.readBoolean(RESPONSE_FIELDS[7])
                val showTooltip: Boolean?= reader.readBoolean(RESPONSE_FIELDS[8])
                val title: String?= reader.readString(RESPONSE_FIELDS[9])
                // As in the other factories, named arguments keep the several String? and Boolean?
                // values on their matching parameters.
                return Record(
                    __typename = __typename,
                    description = description,
                    order = order,
                    actionUrl = actionUrl,
                    imgUrl = imgUrl,
                    isEarned = isEarned,
                    showDefaultImage = showDefaultImage,
                    showOverlay = showOverlay,
                    showTooltip = showTooltip,
                    title = title,
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, for parsing a single Record outside a Badges
             * list.
             */
            fun Mapper(): ResponseFieldMapper<Record> = ResponseFieldMapper { Record(it) }

        }
    }
}
