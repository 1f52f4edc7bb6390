/*
 * Carries one hall-of-fame winner read from a GraphQL response: the user's and team's ids and
 * names, a prize text, three picture lists and an optional state. The companion's invoke reads the
 * fields in RESPONSE_FIELDS order and builds each picture item and the state through the nested
 * classes' own invoke. marshaller writes the same slots back and delegates each nested object to
 * its marshaller. ProfilePic, OfficialTick and Artwork share one shape, __typename plus src, and
 * differ only in which list holds them. FRAGMENT_DEFINITION is the selection these classes mirror
 * field for field.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A winner of the hall of fame: the user (id, name, pictures, official tick, state), the team that won (id, name) and
 * what it won. Written in the Apollo 2.5.14 style from its callers (the winners' list) and the pieces of it in the tree
 * (ProfilePic, OfficialTick, Artwork, State).
 */
data class HallOfFameUsersFragment(
  val __typename: String = "HallOfFameUser",
  val id: Int,
  val teamId: Int,
  val teamName: String?,
  val name: String?,
  val prizeDisplayText: String?,
  val profilePic: List<ProfilePic>?,
  val officialTick: List<OfficialTick>?,
  val artwork: List<Artwork>?,
  val state: State?
) {
  /**
   * Writes the ten slots in the order invoke reads them. id and teamId are plain Ints, so they
   * always carry a value. The nullable strings, lists and state may be written as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeInt(RESPONSE_FIELDS[2], teamId)
    writer.writeString(RESPONSE_FIELDS[3], teamName)
    writer.writeString(RESPONSE_FIELDS[4], name)
    writer.writeString(RESPONSE_FIELDS[5], prizeDisplayText)
    // Each picture item is written as an object by its own marshaller, and the same pattern
    // repeats for officialTick and artwork below. A null list gives the lambda null, and no items
    // are added.
    writer.writeList(RESPONSE_FIELDS[6], profilePic) { values, listWriter ->
      values?.forEach { listWriter.writeObject(it?.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[7], officialTick) { values, listWriter ->
      values?.forEach { listWriter.writeObject(it?.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[8], artwork) { values, listWriter ->
      values?.forEach { listWriter.writeObject(it?.marshaller()) }
    }
    // When state is null, state?.marshaller() yields null, so the slot is written as a null
    // object.
    writer.writeObject(RESPONSE_FIELDS[9], state?.marshaller())
  }

  companion object {
    /**
     * This is a const raw string without trimMargin, so its leading newline and indentation are in
     * the value. Every picture field selects __typename and src, and state selects name, matching
     * what the nested classes read.
     */
    const val FRAGMENT_DEFINITION: String = """
fragment HallOfFameUsersFragment on HallOfFameUser {
  __typename
  id
  teamId
  teamName
  name
  prizeDisplayText
  profilePic {
    __typename
    src
  }
  officialTick {
    __typename
    src
  }
  artwork {
    __typename
    src
  }
  state {
    __typename
    name
  }
}
    """

    /**
     * Indices 0 to 9 are shared by invoke and marshaller. Changing the order here without updating
     * the indices below would pair a value with another field's name. __typename, id and teamId
     * are the only non-optional fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("teamId", "teamId", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forList("artwork", "artwork", null, true, null),
        ResponseField.forObject("state", "state", null, true, null)
    )

    /**
     * Throws NullPointerException when __typename, id or teamId is null. Each picture list passes
     * through map { it!! }, so a null entry throws rather than being dropped. For example,
     * profilePic = [a, null] fails at the second item, [] stays empty, and an absent list stays
     * null.
     */
    operator fun invoke(reader: ResponseReader): HallOfFameUsersFragment = HallOfFameUsersFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        teamId = reader.readInt(RESPONSE_FIELDS[2])!!,
        teamName = reader.readString(RESPONSE_FIELDS[3]),
        name = reader.readString(RESPONSE_FIELDS[4]),
        prizeDisplayText = reader.readString(RESPONSE_FIELDS[5]),
        profilePic = reader.readList<ProfilePic>(RESPONSE_FIELDS[6]) { item ->
          item.readObject<ProfilePic> { ProfilePic.invoke(it) }
        }?.map { it!! },
        officialTick = reader.readList<OfficialTick>(RESPONSE_FIELDS[7]) { item ->
          item.readObject<OfficialTick> { OfficialTick.invoke(it) }
        }?.map { it!! },
        artwork = reader.readList<Artwork>(RESPONSE_FIELDS[8]) { item ->
          item.readObject<Artwork> { Artwork.invoke(it) }
        }?.map { it!! },
        state = reader.readObject<State>(RESPONSE_FIELDS[9]) { State.invoke(it) }
    )
  }

  /**
   * The __typename default of Artwork only applies to objects built by hand; invoke always takes
   * the value from the response.
   */
  data class ProfilePic(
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

      operator fun invoke(reader: ResponseReader): ProfilePic = ProfilePic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * This class has the same shape as ProfilePic: only src may be null.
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

      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * This class has the same shape as ProfilePic and OfficialTick; its items fill the artwork list.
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

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * The __typename defaults to UserState. name is optional, so a state with no name reads as name
   * = null.
   */
  data class State(
    val __typename: String = "UserState",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): State = State(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }
}
