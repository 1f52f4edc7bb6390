/*
 * Holds a user's three picture lists and moves them between an Apollo ResponseReader and a
 * ResponseFieldMarshaller. The companion's invoke reads __typename, artwork, officialTick and
 * profilePicUrl in RESPONSE_FIELDS order, and marshaller writes the same four slots back. The
 * nested Artwork, OfficialTick and ProfilePicUrl repeat that pattern for __typename and src. List
 * items go through the GUser*Reader and GUser*ListWriter objects named at each call, and
 * FRAGMENT_DEFINITION is the GraphQL selection these fields mirror.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A user's pictures, as GFeedComment's and GIFeed's users spread it: artworks, official ticks and profile pictures.
 * Its list readers, writers and mappers are the pieces beside it (GUser*); the artworks' field is the one the other
 * documents select on Artwork.
 */
data class GUser(
  val __typename: String = "User",
  val artwork: List<Artwork?>?,
  val officialTick: List<OfficialTick?>?,
  val profilePicUrl: List<ProfilePicUrl?>?
) {
  /**
   * Each field is written against the RESPONSE_FIELDS slot it was read from. A null list is handed
   * to writeList as is, and null entries inside a list are left to the named list writer.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], artwork, GUserArtworkListWriter)
    writer.writeList(RESPONSE_FIELDS[2], officialTick, GUserOfficialTickListWriter)
    writer.writeList(RESPONSE_FIELDS[3], profilePicUrl, GUserProfilePicUrlListWriter)
  }

  companion object {
    /**
     * Slot order is shared by invoke and marshaller: 0 is __typename, 1 is artwork, 2 is
     * officialTick and 3 is profilePicUrl. The fourth argument marks a field optional, so
     * __typename is the only required field. That is why invoke asserts it with !! and reads the
     * lists as nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forList("profilePicUrl", "profilePicUrl", null, true, null)
    )

    /**
     * trimMargin strips each line up to its leading | and drops the blank first and last lines, so
     * the value begins with fragment GUser on User. Each picture field selects __typename and src,
     * the two fields the nested classes read.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GUser on User {
        |  __typename
        |  artwork {
        |    __typename
        |    src
        |  }
        |  officialTick {
        |    __typename
        |    src
        |  }
        |  profilePicUrl {
        |    __typename
        |    src
        |  }
        |}
        """.trimMargin()

    /**
     * Hands out a ResponseFieldMapper<GUser> for callers that take a mapper rather than calling
     * invoke.
     */
    fun Mapper(): ResponseFieldMapper<GUser> = GUserMapper()

    /**
     * A null __typename throws NullPointerException through !!. An absent list becomes null. A
     * list with null items keeps them, because the element types are nullable and no map { it!! }
     * is applied.
     */
    operator fun invoke(reader: ResponseReader): GUser = GUser(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        artwork = reader.readList(RESPONSE_FIELDS[1], GUserArtworkReader),
        officialTick = reader.readList(RESPONSE_FIELDS[2], GUserOfficialTickReader),
        profilePicUrl = reader.readList(RESPONSE_FIELDS[3], GUserProfilePicUrlReader)
    )
  }

  /**
   * src is optional, so a picture with no source reads as src = null rather than failing.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Artwork> = GUserArtworkMapper()

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * The default __typename is Artwork, the same as Artwork's. It only applies to objects built by
   * hand, since invoke always takes the value from the response.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<OfficialTick> = GUserOfficialTickMapper()

      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * This class has the same shape and default as OfficialTick; only the mapper it returns differs.
   */
  data class ProfilePicUrl(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ProfilePicUrl> = GUserProfilePicUrlMapper()

      operator fun invoke(reader: ResponseReader): ProfilePicUrl = ProfilePicUrl(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }
}
