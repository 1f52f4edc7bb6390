/*
 * Defines the SideNav GraphQL query as an Apollo operation: it carries one Boolean variable,
 * supplies the minified query text and a fixed id, builds request bodies and parses responses into
 * nested data classes. A response goes from parse to SimpleOperationResponseParser, then to
 * responseFieldMapper, which builds Data, then Me, then each nested object through a companion
 * invoke. Each invoke reads fields by index from its RESPONSE_FIELDS array, and each marshaller
 * writes them back in the same order. RESPONSE_FIELDS, the readers, the marshallers and the query
 * text must therefore stay aligned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SideNavQuery(
  val isAwardsEnabled: Boolean
) : Query<SideNavQuery.Data, SideNavQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new insertion-ordered map on every call; with isAwardsEnabled = true it holds the
    // single entry isAwardsEnabled to true.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["isAwardsEnabled"] = this@SideNavQuery.isAwardsEnabled
    }

    // Writes the same single variable under the same key as valueMap, so the map view and the
    // marshalled request body always agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeBoolean("isAwardsEnabled", this@SideNavQuery.isAwardsEnabled)
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the companion's minified text, which already has the ProfilePicFragment definition
   * appended, so the fragment spread in the query can be resolved.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping, so the parsed value is returned as it is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is created on each call, and it builds Data through the companion invoke from
   * whatever reader the parser supplies.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Delegates the whole parse to SimpleOperationResponseParser with this operation, so
   * responseFieldMapper and the given adapters decide how fields and custom scalars are read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Okio Buffer so the ByteString overload reuses the BufferedSource
   * path instead of parsing separately.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT and otherwise
   * follow the same path.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default body: autoPersistQueries is false and withQueryDocument is true, so the full query
   * text is always included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers pick the flags; for example autoPersistQueries true with withQueryDocument false
   * asks the composer for a body without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response; me is declared non-null, so a response whose me is missing or null fails
   * to parse instead of producing Data.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.me.marshaller())
    }

    companion object {
      /**
       * A single required object field with no arguments or conditions; invoke and marshaller both
       * address it as index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws a NullPointerException when the reader returns no me object, so Data is
        // never built with a null me.
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }!!
        Data(me = me)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * Holds the me selection. __typename defaults to User, badges is null when the awards field is
   * skipped or absent, and fragments carries the ProfilePicFragment fields read from this same
   * object.
   */
  data class Me(
    val __typename: String = "User",
    val teamName: String?,
    val userType: UserType?,
    val account: Account,
    val loyalty: Loyalty,
    val skillScore: SkillScore?,
    val badges: Badges?,
    val officialTick: List<OfficialTick?>?,
    val fragments: Fragments
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS index order, matching the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.teamName)
      // userType is written as its rawValue string; a null userType is written as null.
      writer.writeString(RESPONSE_FIELDS[2], this.userType?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], this.account.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this.loyalty.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this.skillScore?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this.badges?.marshaller())
      // officialTick may hold null entries; each entry goes to writeObject, a null entry as a null
      // marshaller, and a null list writes no items.
      writer.writeList(RESPONSE_FIELDS[7], this.officialTick) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      // The fragment marshals straight into this writer rather than as a nested object, so its
      // fields sit beside Me's own fields.
      this.fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragment read from the me object; the fragment is required, not optional.
     */
    data class Fragments(
      val profilePicFragment: ProfilePicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.profilePicFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment builds ProfilePicFragment from the same object; the !! makes a null
          // result fail the whole parse.
          val profilePicFragment = reader.readFragment<ProfilePicFragment>(RESPONSE_FIELDS[0]) { reader ->
            ProfilePicFragment(reader)
          }!!
          return Fragments(profilePicFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      /**
       * invoke and marshaller address these entries by index, so inserting a field shifts every
       * later index. The Badges entry reads response key Badges from field awards with status
       * UNLOCKED, and carries a condition that is met only when isAwardsEnabled is true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forObject("account", "account", null, false, null),
        ResponseField.forObject("loyalty", "loyalty", null, false, null),
        ResponseField.forObject("skillScore", "skillScore", null, true, null),
        ResponseField.forObject("Badges", "awards", mapOf<String, Any>("status" to "UNLOCKED"), true, listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false))),
        ResponseField.forList("officialTick", "officialTick", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // Non-null fields end in !!, so a null __typename, account or loyalty throws instead of
        // building Me.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val teamName = readString(RESPONSE_FIELDS[1])
        // The raw string is mapped through UserType.safeValueOf; a null field yields null without
        // calling it.
        val userType = readString(RESPONSE_FIELDS[2])?.let { UserType.safeValueOf(it) }
        val account = readObject<Account>(RESPONSE_FIELDS[3]) { reader ->
          Account(reader)
        }!!
        val loyalty = readObject<Loyalty>(RESPONSE_FIELDS[4]) { reader ->
          Loyalty(reader)
        }!!
        val skillScore = readObject<SkillScore>(RESPONSE_FIELDS[5]) { reader ->
          SkillScore(reader)
        }
        // No !! here: when isAwardsEnabled is false the awards field is not requested, so badges
        // comes back null and must be accepted.
        val badges = readObject<Badges>(RESPONSE_FIELDS[6]) { reader ->
          Badges(reader)
        }
        // readList returns a nullable list whose items may be null, matching the
        // List<OfficialTick?>? declared on Me.
        val officialTick = readList<OfficialTick>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<OfficialTick> { reader -> OfficialTick(reader) }
        }
        // Fragments reads from the same reader, not a nested object, because the fragment's fields
        // are spread directly into me.
        val fragments = Fragments(reader)
        Me(__typename = __typename, teamName = teamName, userType = userType, account = account, loyalty = loyalty, skillScore = skillScore, badges = badges, officialTick = officialTick, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { Me(it) }
    }
  }

  data class Account(
    val __typename: String = "Account",
    val totalBalance: TotalBalance
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.totalBalance.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("totalBalance", "totalBalance", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Account = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // totalBalance is required; the !! throws if the reader returns null for it.
        val totalBalance = readObject<TotalBalance>(RESPONSE_FIELDS[1]) { reader ->
          TotalBalance(reader)
        }!!
        Account(__typename = __typename, totalBalance = totalBalance)
      }

      fun Mapper(): ResponseFieldMapper<Account> = ResponseFieldMapper.invoke { Account(it) }
    }
  }

  data class TotalBalance(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this.amount)
      writer.writeString(RESPONSE_FIELDS[2], this.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TotalBalance = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readDouble returns a nullable Double, so !! enforces the non-null amount; for example
        // amount 120.5 with a null symbol parses, but a null amount throws.
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        TotalBalance(__typename = __typename, amount = amount, symbol = symbol)
      }

      fun Mapper(): ResponseFieldMapper<TotalBalance> = ResponseFieldMapper.invoke { TotalBalance(it) }
    }
  }

  data class Loyalty(
    val __typename: String = "Loyalty",
    val level: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.level)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("level", "level", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Loyalty = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // level is nullable and no default is substituted when it is missing.
        val level = readInt(RESPONSE_FIELDS[1])
        Loyalty(__typename = __typename, level = level)
      }

      fun Mapper(): ResponseFieldMapper<Loyalty> = ResponseFieldMapper.invoke { Loyalty(it) }
    }
  }

  data class SkillScore(
    val __typename: String = "UserSkillScore",
    val totalScore: Int?,
    val matchesRemaining: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.totalScore)
      writer.writeInt(RESPONSE_FIELDS[2], this.matchesRemaining)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null),
        ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SkillScore = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalScore = readInt(RESPONSE_FIELDS[1])
        // matchesRemaining is required while totalScore may be null, so a null totalScore with
        // matchesRemaining 3 parses, but a null matchesRemaining throws.
        val matchesRemaining = readInt(RESPONSE_FIELDS[2])!!
        SkillScore(__typename = __typename, totalScore = totalScore, matchesRemaining = matchesRemaining)
      }

      fun Mapper(): ResponseFieldMapper<SkillScore> = ResponseFieldMapper.invoke { SkillScore(it) }
    }
  }

  data class Badges(
    val __typename: String = "UserBadges",
    val totalAwards: Int,
    val awardEdge: List<AwardEdge>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.totalAwards)
      // value?.forEach writes no items when awardEdge is null; each present edge is written
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], this.awardEdge) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * The list entry uses response name AwardEdge for the edges field, matching the alias in the
       * query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
        ResponseField.forList("AwardEdge", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Badges = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalAwards = readInt(RESPONSE_FIELDS[1])!!
        // Each item is read as an object, then map with !! turns the nullable items into
        // List<AwardEdge>, so a null entry in edges throws, while a null list stays null.
        val awardEdge = readList<AwardEdge>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<AwardEdge> { reader -> AwardEdge(reader) }
        }?.map { it!! }
        Badges(__typename = __typename, totalAwards = totalAwards, awardEdge = awardEdge)
      }

      fun Mapper(): ResponseFieldMapper<Badges> = ResponseFieldMapper.invoke { Badges(it) }
    }
  }

  data class AwardEdge(
    val __typename: String = "UserBadgeEdge",
    val isSeen: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this.isSeen)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isSeen", "isSeen", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AwardEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // isSeen stays null when the response has no value; it is not defaulted to false.
        val isSeen = readBoolean(RESPONSE_FIELDS[1])
        AwardEdge(__typename = __typename, isSeen = isSeen)
      }

      fun Mapper(): ResponseFieldMapper<AwardEdge> = ResponseFieldMapper.invoke { AwardEdge(it) }
    }
  }

  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OfficialTick = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // src is required, so an officialTick item without src fails the parse.
        val src = readString(RESPONSE_FIELDS[1])!!
        OfficialTick(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = ResponseFieldMapper.invoke { OfficialTick(it) }
    }
  }

  companion object {
    /**
     * Fixed id string returned unchanged by operationId().
     */
    const val OPERATION_ID: String = "236108978a391577da35fccea6e017eaa49afda2b2437faa4ef552b4a255ccbc"

    /**
     * The margin-trimmed text has the fragment definition appended after a newline, because the
     * document spreads ...ProfilePicFragment; the combined string is minified once, when the
     * companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query SideNav(${'$'}isAwardsEnabled: Boolean!) {
        |  me {
        |    __typename
        |    teamName
        |    userType
        |    account {
        |      __typename
        |      totalBalance {
        |        __typename
        |        amount
        |        symbol
        |      }
        |    }
        |    loyalty {
        |      __typename
        |      level
        |    }
        |    skillScore {
        |      __typename
        |      totalScore
        |      matchesRemaining
        |    }
        |    Badges: awards(status: UNLOCKED) @include(if: ${'$'}isAwardsEnabled) {
        |      __typename
        |      totalAwards
        |      AwardEdge: edges {
        |        __typename
        |        isSeen
        |      }
        |    }
        |    officialTick {
        |      __typename
        |      src
        |    }
        |    ...ProfilePicFragment
        |  }
        |}
        """.trimMargin() + "\n" + ProfilePicFragment.FRAGMENT_DEFINITION
    )

    /**
     * Anonymous OperationName whose name matches the query name SideNav declared in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SideNav"
    }
  }
}
