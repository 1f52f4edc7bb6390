/*
 * Carries one hall-of-fame match read from a GraphQL response: its scalar fields, an optional tour
 * and an optional list of squads, each squad with an optional flag. The companion's invoke walks
 * RESPONSE_FIELDS in order and builds Tour, Squad and Flag through their own companions' invoke,
 * nesting one reader call per level. marshaller does the reverse: each level writes its own fields
 * and delegates child objects to the child's marshaller. The read and write paths must use the
 * same RESPONSE_FIELDS index for each field, and FRAGMENT_DEFINITION is the selection these
 * classes mirror.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A match of the hall of fame: its id, name and start, its tour and squads (each with its flag), and whether its
 * winners' teams and its dream team may be seen. Written in the Apollo 2.5.14 style from its callers (the hall of fame's
 * presenters) and the pieces of it in the tree (Squad, Tour, Flag).
 */
data class HallOfFameMatchGFragment(
  val __typename: String = "Match",
  val id: Int,
  val name: String?,
  val startTime: String?,
  val teamPreviewEnabled: Boolean,
  val hasDreamTeam: Boolean?,
  val tour: Tour?,
  val squads: List<Squad>?
) {
  /**
   * teamPreviewEnabled is a non-null Boolean, while hasDreamTeam may be null; both go through
   * writeBoolean. When tour is null, tour?.marshaller() yields null and the slot is written as a
   * null object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], startTime)
    writer.writeBoolean(RESPONSE_FIELDS[4], teamPreviewEnabled)
    writer.writeBoolean(RESPONSE_FIELDS[5], hasDreamTeam)
    writer.writeObject(RESPONSE_FIELDS[6], tour?.marshaller())
    // Each squad is written as an object by its own marshaller. If squads is null, the lambda
    // receives null and adds no items.
    writer.writeList(RESPONSE_FIELDS[7], squads) { values, listWriter ->
      values?.forEach { listWriter.writeObject(it?.marshaller()) }
    }
  }

  companion object {
    /**
     * This is a const raw string without trimMargin, so its leading newline and indentation are
     * part of the value. squads selects flag with __typename and src, which Flag reads.
     */
    const val FRAGMENT_DEFINITION: String = """
fragment HallOfFameMatchGFragment on Match {
  __typename
  id
  name
  startTime
  teamPreviewEnabled
  hasDreamTeam
  tour {
    __typename
    id
    name
  }
  squads {
    __typename
    id
    shortName
    flag {
      __typename
      src
    }
  }
}
    """

    /**
     * Only __typename, id and teamPreviewEnabled are non-optional (fourth argument false), and
     * invoke asserts exactly those with !!. Reordering this array without changing the indices
     * used below would pair a value with another field's name.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("startTime", "startTime", null, true, null),
        ResponseField.forBoolean("teamPreviewEnabled", "teamPreviewEnabled", null, false, null),
        ResponseField.forBoolean("hasDreamTeam", "hasDreamTeam", null, true, null),
        ResponseField.forObject("tour", "tour", null, true, null),
        ResponseField.forList("squads", "squads", null, true, null)
    )

    /**
     * Throws NullPointerException when __typename, id or teamPreviewEnabled is null. squads is
     * read object by object, then map { it!! } makes every item required. [] gives an empty list,
     * null gives null, and [squad, null] throws at the second item.
     */
    operator fun invoke(reader: ResponseReader): HallOfFameMatchGFragment = HallOfFameMatchGFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2]),
        startTime = reader.readString(RESPONSE_FIELDS[3]),
        teamPreviewEnabled = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        hasDreamTeam = reader.readBoolean(RESPONSE_FIELDS[5]),
        tour = reader.readObject<Tour>(RESPONSE_FIELDS[6]) { Tour.invoke(it) },
        squads = reader.readList<Squad>(RESPONSE_FIELDS[7]) { item ->
          item.readObject<Squad> { Squad.invoke(it) }
        }?.map { it!! }
    )
  }

  /**
   * id is required and name is optional, matching the tour selection and the !! in invoke.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * A squad reads its flag through Flag.invoke on a nested reader. A null flag stays null and is
   * written back as a null object.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String?,
    val flag: Flag?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeObject(RESPONSE_FIELDS[3], flag?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null),
          ResponseField.forObject("flag", "flag", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shortName = reader.readString(RESPONSE_FIELDS[2]),
          flag = reader.readObject<Flag>(RESPONSE_FIELDS[3]) { Flag.invoke(it) }
      )
    }
  }

  /**
   * Holds only the flag's picture source, which may be null.
   */
  data class Flag(
    val __typename: String = "Flag",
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

      operator fun invoke(reader: ResponseReader): Flag = Flag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }
}
