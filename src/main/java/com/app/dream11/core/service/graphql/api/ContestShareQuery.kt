/*
 * Fetches one contest by site, match id, tour id and contest id through a GraphQL query, and turns
 * the JSON reply into a tree of immutable data classes rooted at Data. A caller builds
 * ContestShareQuery with the four arguments; the variables object supplies them to the request,
 * and composeRequestBody pairs them with QUERY_DOCUMENT and OPERATION_ID. On the way back, parse
 * hands the reply to SimpleOperationResponseParser, which calls responseFieldMapper, then
 * Data.invoke, then Contest.invoke, and down through the nested types. Each nested type's invoke
 * and marshaller index one private RESPONSE_FIELDS array by position, so the three must stay in
 * the same order. Every required value is forced with !!, so a missing or null required field
 * throws NullPointerException during parsing instead of yielding a partial object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * The suppressions cover the names this code uses as they stand, such as __typename properties and
 * Mapper() functions.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveExplicitSuperQualifier", "unused", "ClassName")
/**
 * The four constructor values are the query arguments; equals, hashCode and copy use only them, so
 * two queries with the same arguments compare equal.
 */
data class ContestShareQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<ContestShareQuery.Data, ContestShareQuery.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor values and excluded from Java serialization;
   * copy() makes a new instance, so the copy gets its own matching variables object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map keys must equal the variable names declared in QUERY_DOCUMENT ($site, $matchId,
    // $tourId, $contestId); contestId feeds the contest field's id argument, not a field called
    // contestId.
    override fun valueMap(): Map<String, Any> = mapOf(
        "site" to site,
        "matchId" to matchId,
        "tourId" to tourId,
        "contestId" to contestId
    )

    // Writes the same four values as valueMap with typed writers; contestId is declared ID! in the
    // document but is sent as a plain string here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      writer.writeInt("tourId", tourId)
      writer.writeString("contestId", contestId)
    }
  }

  /**
   * Returns the fixed identifier from the companion; it is used when the request body is built for
   * persisted queries.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The name returned here, ContestShare, must match the operation name inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading the reply's data object; it builds Data, which in turn builds every
   * nested object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The other parse overloads all end here; the scalar adapters decide how the ID and Date custom
   * scalars are decoded from JSON.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters for the custom scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text and no persisted-query extension.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query flags, for example autoPersistQueries true with
   * withQueryDocument false to send only the operation id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Data is both the raw data type and the exposed type in this operation's signature, so no
   * conversion is needed and null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply; contest is non-null, so a reply whose contest is null fails in invoke
   * rather than producing a Data with no contest.
   */
  data class Data(
    val contest: Contest
  ) : Operation.Data {
    /**
     * Writes the contest back under the same response field it was read from, using Contest's own
     * marshaller for the nested values.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], contest.marshaller())
    }

    companion object {
      /**
       * The !! makes a null or absent contest throw NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[0]) { reader ->
              Contest.invoke(reader)
          }!!
      )

      /**
       * Builds the same mapper as responseFieldMapper, for callers that need a Data mapper without
       * a query instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      /**
       * The single field is declared non-optional (false), and its four arguments each point to a
       * query variable; the server argument id reads variable contestId, so renaming either side
       * alone breaks the link.
       */
      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forObject(
              "contest",
              "contest",
              mapOf(
                  Pair("site", mapOf(
                      Pair("kind", "Variable"),
                      Pair("variableName", "site")
                  )),
                  Pair("matchId", mapOf(
                      Pair("kind", "Variable"),
                      Pair("variableName", "matchId")
                  )),
                  Pair("tourId", mapOf(
                      Pair("kind", "Variable"),
                      Pair("variableName", "tourId")
                  )),
                  Pair("id", mapOf(
                      Pair("kind", "Variable"),
                      Pair("variableName", "contestId")
                  ))
              ),
              false,
              null
          )
      )
    }
  }

  /**
   * The nullable properties are exactly the fields declared optional in RESPONSE_FIELDS: id,
   * isPartnerContest, contestName, prizeDisplayText and behaviour; all others are required.
   */
  data class Contest(
    val __typename: String = "Contest",
    val inviteCode: String,
    val contestType: String,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val isPartnerContest: Boolean?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val prizeAmount: PrizeAmount,
    val contestSize: Int,
    val contestName: String?,
    val prizeDisplayText: String?,
    val tour: Tour,
    val behaviour: Behaviour?,
    val match: Match
  ) {
    /**
     * Writes the sixteen fields in index order; enum values are written as their rawValue strings,
     * the same form invoke reads them back from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], inviteCode)
      writer.writeString(RESPONSE_FIELDS[2], contestType)
      // id is the ID custom scalar, so it goes through the scalar adapter instead of writeString,
      // and may be null.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[4], contestCategory.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], entryFee.marshaller())
      // isPartnerContest may be null and is written as null when it is; the two booleans after it
      // are required.
      writer.writeBoolean(RESPONSE_FIELDS[6], isPartnerContest)
      writer.writeBoolean(RESPONSE_FIELDS[7], isMultipleEntry)
      writer.writeBoolean(RESPONSE_FIELDS[8], isGuaranteed)
      writer.writeObject(RESPONSE_FIELDS[9], prizeAmount.marshaller())
      writer.writeInt(RESPONSE_FIELDS[10], contestSize)
      writer.writeString(RESPONSE_FIELDS[11], contestName)
      writer.writeString(RESPONSE_FIELDS[12], prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
      // A null behaviour is written as null, since the safe call yields no rawValue.
      writer.writeString(RESPONSE_FIELDS[14], behaviour?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[15], match.marshaller())
    }

    companion object {
      /**
       * Reads fields in the same index order as the marshaller; each !! turns a missing required
       * value into NullPointerException at that field.
       */
      operator fun invoke(reader: ResponseReader): Contest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val inviteCode = reader.readString(RESPONSE_FIELDS[1])!!
        val contestType = reader.readString(RESPONSE_FIELDS[2])!!
        // Optional custom scalar, so no !!; a null id in the reply stays null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // The raw string must be present (!!) before it is converted by
        // ContestCategory.safeValueOf.
        val contestCategory = ContestCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        val entryFee = reader.readObject<EntryFee>(RESPONSE_FIELDS[5]) { reader ->
          EntryFee.invoke(reader)
        }!!
        // Optional boolean, kept as Boolean? with no !!.
        val isPartnerContest = reader.readBoolean(RESPONSE_FIELDS[6])
        val isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[8])!!
        val prizeAmount = reader.readObject<PrizeAmount>(RESPONSE_FIELDS[9]) { reader ->
          PrizeAmount.invoke(reader)
        }!!
        // readInt yields Int?, so !! rejects null and toInt() leaves the value as it is; for
        // example a reply with contestSize 100 gives 100.
        val contestSize = reader.readInt(RESPONSE_FIELDS[10])!!.toInt()
        val contestName = reader.readString(RESPONSE_FIELDS[11])
        val prizeDisplayText = reader.readString(RESPONSE_FIELDS[12])
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[13]) { reader ->
          Tour.invoke(reader)
        }!!
        // behaviour is read as a raw nullable string and converted through Behaviour.safeValueOf
        // only when non-null, in the constructor call below.
        val behaviour = reader.readString(RESPONSE_FIELDS[14])
        val match = reader.readObject<Match>(RESPONSE_FIELDS[15]) { reader ->
          Match.invoke(reader)
        }!!
        // All required locals are already non-null here, so this call cannot fail on nullability.
        return Contest(
            __typename = __typename,
            inviteCode = inviteCode,
            contestType = contestType,
            id = id,
            contestCategory = contestCategory,
            entryFee = entryFee,
            isPartnerContest = isPartnerContest,
            isMultipleEntry = isMultipleEntry,
            isGuaranteed = isGuaranteed,
            prizeAmount = prizeAmount,
            contestSize = contestSize,
            contestName = contestName,
            prizeDisplayText = prizeDisplayText,
            tour = tour,
            behaviour = behaviour?.let{ Behaviour.safeValueOf(it) },
            match = match
        )
      }

      /**
       * Same as calling Contest.invoke on a reader, wrapped as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper {
        Contest.invoke(it)
      }

      /**
       * Positions 0 to 15 are what marshaller and invoke index by number, so adding or reordering
       * a field means updating both; the fourth argument is optional, true only for the five
       * nullable properties, and id uses the CustomType.ID scalar.
       */
      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forString("inviteCode", "inviteCode", null, false,
          null),
          ResponseField.forString("contestType", "contestType", null,
          false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID as ScalarType,
          null),
          ResponseField.forEnum("contestCategory", "contestCategory", null, false,
          null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true,
          null),
          ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false,
          null),
          ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
          ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forString("contestName", "contestName", null,
          true, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText",
          null, true, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forEnum("behaviour", "behaviour", null, true, null),
          ResponseField.forObject("match", "match", null, false, null)
      )
    }
  }

  /**
   * Currency object
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    /**
     * Writes the typename and then the amount, matching indices 0 and 1 of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      /**
       * For a reply like {"__typename":"Currency","amount":49.0} this returns EntryFee("Currency",
       * 49.0); a missing amount throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!.toDouble()
        return EntryFee(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper {
        EntryFee.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )
    }
  }

  /**
   * Currency object
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    /**
     * Same shape and write order as EntryFee, kept as a separate type so the two amounts cannot be
     * swapped by type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      /**
       * Reads the typename and a required amount; a reply with amount 10000.0 yields
       * PrizeAmount("Currency", 10000.0).
       */
      operator fun invoke(reader: ResponseReader): PrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!.toDouble()
        return PrizeAmount(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper {
        PrizeAmount.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )
    }
  }

  /**
   * sharedBanner is a required list of non-null items; an empty JSON array gives an empty list.
   */
  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val id: Int,
    val sharedBanner: List<SharedBanner>,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // Each banner is written as a nested object through its own marshaller; the safe call skips
      // the loop if the list passed in is null.
      writer.writeList(RESPONSE_FIELDS[2], sharedBanner) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt()
        // The item reader reads each array element as an object; a null list fails at the !!
        // below.
        val sharedBanner = reader.readList<SharedBanner>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<SharedBanner> { reader ->
            SharedBanner.invoke(reader)
            }
        }!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        return Tour(
            __typename = __typename,
            id = id,
            sharedBanner = sharedBanner.map{
                // A null element inside the array throws here, so the stored list never holds
                // nulls.
                it!!
            },
            name = name
        )
      }

      /**
       * Same as calling Tour.invoke on a reader, wrapped as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper {
        Tour.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("sharedBanner", "sharedBanner", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )
    }
  }

  /**
   * startTime is a java.util.Date decoded from the DATE custom scalar, so parsing needs a scalar
   * adapter for that type.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus,
    val name: String,
    val squads: List<Squad>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // Written through the custom scalar adapter, the inverse of the readCustomType call in
      // invoke.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], name)
      // Each squad is written as a nested object with its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[5], squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt()
        // Required custom scalar; !! throws if the reply has no startTime or the adapter yields
        // null.
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // status must be present before MatchStatus.safeValueOf converts it.
        val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        val name = reader.readString(RESPONSE_FIELDS[4])!!
        // squads is read element by element as objects; a null list fails at the !! below.
        val squads = reader.readList<Squad>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Squad> { reader ->
            Squad.invoke(reader)
            }
        }!!
        return Match(
            __typename = __typename,
            id = id,
            startTime = startTime,
            status = status,
            name = name,
            squads = squads.map{
                // A null squad entry throws here, so every stored squad is non-null.
                it!!
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper {
        Match.invoke(it)
      }

      /**
       * startTime is declared with CustomType.DATE, which selects the adapter used by
       * readCustomType and writeCustom.
       */
      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE as ScalarType,
          null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("squads", "squads", null, false, null)
      )
    }
  }

  /**
   * Holds one image source; FlagWithName and Flag below have the same shape and the same "Artwork"
   * typename.
   */
  data class SharedBanner(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes typename then src at indices 0 and 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both values are required, so a banner entry without src throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): SharedBanner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return SharedBanner(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<SharedBanner> = ResponseFieldMapper {
        SharedBanner.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forString("src", "src", null, false, null)
      )
    }
  }

  /**
   * Both flag lists are required and hold only non-null items; they are read and written
   * separately, flagWithName first.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String,
    val flagWithName: List<FlagWithName>,
    val flag: List<Flag>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      // Each item is written through its own marshaller, first the flagWithName list and then the
      // flag list.
      writer.writeList(RESPONSE_FIELDS[3], flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[4], flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt()
        val shortName = reader.readString(RESPONSE_FIELDS[2])!!
        // Read before flag, matching index 3; the inner reader builds one FlagWithName per array
        // element.
        val flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<FlagWithName> { reader ->
            FlagWithName.invoke(reader)
            }
        }!!
        // Read at index 4 the same way as flagWithName.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<Flag> { reader ->
            Flag.invoke(reader)
            }
        }!!
        return Squad(
            __typename = __typename,
            id = id,
            shortName = shortName,
            flagWithName = flagWithName.map{
                // A null entry in flagWithName throws here.
                it!!
            },
            flag = flag.map{
                // A null entry in flag throws here.
                it!!
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper {
        Squad.invoke(it)
      }

      /**
       * Index order here fixes the indices used by both marshaller and invoke above.
       */
      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false,
          null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null)
      )
    }
  }

  /**
   * Same two-field image shape as SharedBanner, for the flagWithName selection.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both values are required; a missing src throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return FlagWithName(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper {
        FlagWithName.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forString("src", "src", null, false, null)
      )
    }
  }

  /**
   * Same two-field image shape, for the flag selection.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both values are required; a missing src throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper {
        Flag.invoke(it)
      }

      private val RESPONSE_FIELDS = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forString("src", "src", null, false, null)
      )
    }
  }

  /**
   * Holds the values shared by every instance: the operation id, the query text and the operation
   * name.
   */
  companion object {
    /**
     * Fixed string returned by operationId(); it is not derived at run time, so it is not checked
     * against QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "7bb4f907c87916229e81e3e53daba0aef08f597d5a517e6ca3af0ef15d8381f0"

    /**
     * trimMargin removes the leading bars and ${'$'} yields a literal dollar sign inside the raw
     * string, then minify compresses the whitespace; every field selected here must have a
     * matching entry in the RESPONSE_FIELDS of the class that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query ContestShare(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}contestId: ID!) {
        |  contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) {
        |    __typename
        |    inviteCode
        |    contestType
        |    id
        |    contestCategory
        |    entryFee {
        |      __typename
        |      amount
        |    }
        |    isPartnerContest
        |    isMultipleEntry
        |    isGuaranteed
        |    prizeAmount {
        |      __typename
        |      amount
        |    }
        |    contestSize
        |    contestName
        |    prizeDisplayText
        |    tour {
        |      __typename
        |      id
        |      sharedBanner {
        |        __typename
        |        src
        |      }
        |      name
        |    }
        |    behaviour
        |    match {
        |      __typename
        |      id
        |      startTime
        |      status
        |      name
        |      squads {
        |        __typename
        |        id
        |        shortName
        |        flagWithName {
        |          __typename
        |          src
        |        }
        |        flag {
        |          __typename
        |          src
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Single shared instance returned by name(); the string matches the query name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestShare"
    }
  }
}
