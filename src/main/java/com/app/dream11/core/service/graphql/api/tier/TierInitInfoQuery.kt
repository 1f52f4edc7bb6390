/*
 * Defines a GraphQL query for the signed-in user's tier state, current tier and next tier, plus
 * the Apollo code that sends it and turns the reply into typed objects. The single Boolean
 * variable goes two ways: into the request variables, and into the @include directives that gate
 * two fields of the current tier. Parsing runs top-down: the response parser calls Data.invoke,
 * which reads me, then myTier, which reads currentTier with its assets and nextTier. Each class
 * reads fields by index from its own RESPONSE_FIELDS, and the marshaller methods write the same
 * tree back out in that order.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of this data class rest on isCbFlowEnabled alone, since variables is
 * declared in the body, so two queries built with the same flag compare equal.
 */
data class TierInitInfoQuery(
  val isCbFlowEnabled: Boolean
) : Query<TierInitInfoQuery.Data, TierInitInfoQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the object reads isCbFlowEnabled from the enclosing query each
   * time it is used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call; a query built with true yields isCbFlowEnabled mapped to
    // true.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["isCbFlowEnabled"] = isCbFlowEnabled
      return result
    }

    // Writes the same value as valueMap, under the name the query document declares as
    // $isCbFlowEnabled, so the two names must change together.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
        writer.writeBoolean("isCbFlowEnabled", this@TierInitInfoQuery.isCbFlowEnabled)
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The data type and its wrapped type are the same Data class, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Each call gives a mapper that starts the read at the root Data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      responseReader -> Data.invoke(responseReader)
  }

  /**
   * Apollo's parser reads the body and drives responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so the BufferedSource overload does the work; the two
   * overloads below only add ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags follow the overload below: nulls are not emitted and the query document
   * is included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this,false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    shouldEmitNulls: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, shouldEmitNulls, withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the response; me is required, so a reply without it fails in invoke instead of
   * yielding a Data with no user.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      /**
       * The arrays in each class must keep the order their invoke and marshaller index into.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      fun invoke(reader: ResponseReader): Data {
        // The !! turns a null me into a NullPointerException, since the field is declared
        // required.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }!!
        return Data(me = me)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
          Data.invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "User" when built in code, but parsing always takes it from the reply.
   */
  @Suppress("UNCHECKED_CAST")
  data class Me(
    val __typename: String = "User",
    val myTier: MyTier
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Me.myTier.marshaller())
      }

    companion object {
      /**
       * The argument map mirrors the literal arguments on myTier in the query document, stored as
       * strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("myTier", "myTier", mapOf<String, Any>(
                  Pair("isProgressRequired", "false"),
                  Pair("isStateChangeRequired", "true")
            ), false, null)
      )

      fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val myTier = reader.readObject<MyTier>(RESPONSE_FIELDS[1]) { reader -> MyTier.invoke(reader) }!!
        return Me(__typename = __typename, myTier = myTier)
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { responseReader ->
          Me.invoke(responseReader)
      }
    }
  }

  /**
   * Every payload field here may be absent: the tier state change, the current tier and the next
   * tier.
   */
  @Suppress("UNCHECKED_CAST")
  data class MyTier(
    val __typename: String = "MyTier",
    val tierStateChange: TierStateChangeEnum?,
    val currentTier: CurrentTier?,
    val nextTier: NextTier?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MyTier.__typename)
        // Writes the enum's raw string, or null when no state change is set.
        writer.writeString(RESPONSE_FIELDS[1], this@MyTier.tierStateChange?.rawValue)
        // A null currentTier or nextTier passes a null marshaller, so the object is written as
        // null.
        writer.writeObject(RESPONSE_FIELDS[2], this@MyTier.currentTier?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], this@MyTier.nextTier?.marshaller())
      }

    companion object {
      /**
       * The fourth argument true marks the enum and both objects as optional, matching the
       * nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("tierStateChange", "tierStateChange", null, true, null),
          ResponseField.forObject("currentTier", "currentTier", null, true, null),
          ResponseField.forObject("nextTier", "nextTier", null, true, null)
      )

      fun invoke(reader: ResponseReader): MyTier {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and is converted only when present; a missing value
        // stays null without reaching safeValueOf.
        val tierStateChange = reader.readString(RESPONSE_FIELDS[1])?.let {
            TierStateChangeEnum.safeValueOf(it) }
        // A null object in the reply skips the nested invoke and leaves the property null.
        val currentTier = reader.readObject<CurrentTier>(RESPONSE_FIELDS[2]) { reader ->
            CurrentTier.invoke(reader) }
        val nextTier = reader.readObject<NextTier>(RESPONSE_FIELDS[3]) { reader ->
            NextTier.invoke(reader) }
        return MyTier(
            __typename = __typename,
            tierStateChange = tierStateChange,
            currentTier = currentTier,
            nextTier = nextTier
        )
      }

      fun Mapper(): ResponseFieldMapper<MyTier> = ResponseFieldMapper.invoke { responseReader ->
          MyTier.invoke(responseReader)
      }
    }
  }

  /**
   * Name, id, rank and assets are required and read with !!, while the other four properties may
   * be null.
   */
  @Suppress("UNCHECKED_CAST")
  data class CurrentTier(
    val __typename: String = "TierDetails",
    val name: String,
    val id: Int,
    val rank: Int,
    val paletteCode: String?,
    val assets: Assets,
    val isAllBenefitsClaimed: Boolean?,
    val numOfBenefitsInCurrentLevel: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CurrentTier.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CurrentTier.name)
        writer.writeInt(RESPONSE_FIELDS[2], this@CurrentTier.id)
        writer.writeInt(RESPONSE_FIELDS[3], this@CurrentTier.rank)
        writer.writeString(RESPONSE_FIELDS[4], this@CurrentTier.paletteCode)
        writer.writeObject(RESPONSE_FIELDS[5], this@CurrentTier.assets.marshaller())
        // Null Boolean and Int values are written as null, as they are when the flag kept them out
        // of the request.
        writer.writeBoolean(RESPONSE_FIELDS[6], this@CurrentTier.isAllBenefitsClaimed)
        writer.writeInt(RESPONSE_FIELDS[7], this@CurrentTier.numOfBenefitsInCurrentLevel)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forInt("rank", "rank", null, false, null),
          ResponseField.forString("paletteCode", "paletteCode", null, true, null),
          ResponseField.forObject("assets", "assets", null, false, null),
          ResponseField.forBoolean("isAllBenefitsClaimed", "isAllBenefitsClaimed", null, true,
              listOf(
                  ResponseField.Condition.booleanCondition("isCbFlowEnabled", false)
              )),
          ResponseField.forInt("numOfBenefitsInCurrentLevel",
              "numOfBenefitsInCurrentLevel", null, true, listOf(
                  ResponseField.Condition.booleanCondition("isCbFlowEnabled", false)
              ))
      )

      /**
       * A missing required field throws NullPointerException from !!, while paletteCode and the
       * two gated fields may come back null.
       */
      fun invoke(reader: ResponseReader): CurrentTier {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val rank = reader.readInt(RESPONSE_FIELDS[3])!!
        val paletteCode = reader.readString(RESPONSE_FIELDS[4])
        val assets = reader.readObject<Assets>(RESPONSE_FIELDS[5]) { reader ->
            Assets.invoke(reader)
        }!!
        // For a query built with false these two stay null; with true they carry the server's
        // values, which may still be null.
        val isAllBenefitsClaimed = reader.readBoolean(RESPONSE_FIELDS[6])
        val numOfBenefitsInCurrentLevel = reader.readInt(RESPONSE_FIELDS[7])
        return CurrentTier(
            __typename = __typename,
            name = name,
            id = id,
            rank = rank,
            paletteCode = paletteCode,
            assets = assets,
            isAllBenefitsClaimed = isAllBenefitsClaimed,
            numOfBenefitsInCurrentLevel = numOfBenefitsInCurrentLevel
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentTier> = ResponseFieldMapper.invoke {
          responseReader -> CurrentTier.invoke(responseReader)
      }
    }
  }

  /**
   * Apart from __typename, every image link is optional.
   */
  @Suppress("UNCHECKED_CAST")
  data class Assets(
    val __typename: String = "TierAssets",
    val upgradeImgUrl: String?,
    val downgradeImgUrl: String?,
    val unlockBenefitsImgUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Assets.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Assets.upgradeImgUrl)
        writer.writeString(RESPONSE_FIELDS[2], this@Assets.downgradeImgUrl)
        writer.writeString(RESPONSE_FIELDS[3], this@Assets.unlockBenefitsImgUrl)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("upgradeImgUrl", "upgradeImgUrl", null, true, null),
          ResponseField.forString("downgradeImgUrl", "downgradeImgUrl", null, true, null),
          ResponseField.forString("unlockBenefitsImgUrl", "unlockBenefitsImgUrl", null,
              true, null)
      )

      /**
       * Only __typename is forced with !!; each link is kept as read, null included.
       */
      fun invoke(reader: ResponseReader): Assets {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val upgradeImgUrl = reader.readString(RESPONSE_FIELDS[1])
        val downgradeImgUrl = reader.readString(RESPONSE_FIELDS[2])
        val unlockBenefitsImgUrl = reader.readString(RESPONSE_FIELDS[3])
        return Assets(
            __typename = __typename,
            upgradeImgUrl = upgradeImgUrl,
            downgradeImgUrl = downgradeImgUrl,
            unlockBenefitsImgUrl = unlockBenefitsImgUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<Assets> = ResponseFieldMapper.invoke {
          responseReader -> Assets.invoke(responseReader)
      }
    }
  }

  /**
   * Name and id are both required, so a partial entry throws NullPointerException instead of
   * producing a half-filled object.
   */
  @Suppress("UNCHECKED_CAST")
  data class NextTier(
    val __typename: String = "TierMiniDetail",
    val name: String,
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NextTier.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@NextTier.name)
        writer.writeInt(RESPONSE_FIELDS[2], this@NextTier.id)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      fun invoke(reader: ResponseReader): NextTier {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        return NextTier(
            __typename = __typename,
            name = name,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<NextTier> = ResponseFieldMapper.invoke { responseReader ->
          NextTier.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c6b4b451ce68955103237ecf4e521b290efc9f41d95bccc50cf5286114b81d2e"

    /**
     * Minified once when the companion loads; the document declares $isCbFlowEnabled as a non-null
     * Boolean, and the constructor always supplies it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query TierInitInfoQuery(\$isCbFlowEnabled: Boolean!) {\n  me {\n    __typename\n    myTier(isProgressRequired: false, isStateChangeRequired: true) {\n      __typename\n      tierStateChange\n      currentTier {\n        __typename\n        name\n        id\n        rank\n        paletteCode\n        assets {\n          __typename\n          upgradeImgUrl\n          downgradeImgUrl\n          unlockBenefitsImgUrl\n        }\n        isAllBenefitsClaimed @include(if: \$isCbFlowEnabled)\n        numOfBenefitsInCurrentLevel @include(if: \$isCbFlowEnabled)\n      }\n      nextTier {\n        __typename\n        name\n        id\n      }\n    }\n  }\n}")

    /**
     * Matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TierInitInfoQuery"
    }
  }
}
