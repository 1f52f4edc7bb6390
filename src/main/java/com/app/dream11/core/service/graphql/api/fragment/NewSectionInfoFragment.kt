/*
 * Converts one comparison section between a GraphQL response and Kotlin values. It carries each
 * team's points and two player lists. Each list element is a Player whose content comes from the
 * NewPlayerCompareMeta fragment. Reading goes from invoke into readList, then into Player.invoke,
 * then into Fragments, which reads the fragment from the same object reader. marshaller reverses
 * the path, writing each player as an object and the fragment's fields into that same object. The
 * indices in each class's RESPONSE_FIELDS tie its reads and writes together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * One section of the newer team compare (CompareTeamQuery's common players, common players with different captains,
 * different players): each team's points in it and each team's players (NewPlayerCompareMeta). Written in the Apollo
 * 2.5.14 style from its readers in the tree (CommonPlayersNewSectionInfoFragmentReader ...) and its callers.
 */
data class NewSectionInfoFragment(
  val __typename: String = "CompareSection",
  val teamOnePoints: Double?,
  val teamTwoPoints: Double?,
  val teamOnePlayers: List<Player>,
  val teamTwoPlayers: List<Player>
) {
  /**
   * The two points values may be null. The two player lists are written element by element through
   * the nested list writers below.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], teamOnePoints)
    writer.writeDouble(RESPONSE_FIELDS[2], teamTwoPoints)
    // The list writer receives the list and writes each player as its own object, so an empty team
    // list is written as an empty list.
    writer.writeList(RESPONSE_FIELDS[3], teamOnePlayers) { values, listWriter ->
      values?.forEach { listWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[4], teamTwoPlayers) { values, listWriter ->
      values?.forEach { listWriter.writeObject(it.marshaller()) }
    }
  }

  data class Player(
    val __typename: String = "Player",
    val fragments: Fragments
  ) {
    /**
     * writeFragment writes the fragment's fields into the player's object itself rather than under
     * a separate key, which matches how Fragments reads them back from the same reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.newPlayerCompareMeta.marshaller())
    }

    /**
     * This wraps the fragment data that the player's selection spreads, kept apart from the
     * player's own typename field.
     */
    data class Fragments(
      val newPlayerCompareMeta: NewPlayerCompareMeta
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! means a null result from readFragment ends the read with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { NewPlayerCompareMeta.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) calls the Fragments companion's invoke with the same reader. As a
       * result, the typename and the fragment's fields come from one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    /**
     * Both player lists are non-optional, and the points values are optional, which matches the
     * nullability of the constructor.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("teamOnePoints", "teamOnePoints", null, true, null),
        ResponseField.forDouble("teamTwoPoints", "teamTwoPoints", null, true, null),
        ResponseField.forList("teamOnePlayers", "teamOnePlayers", null, false, null),
        ResponseField.forList("teamTwoPlayers", "teamTwoPlayers", null, false, null)
    )

    /**
     * The spreads name NewPlayerCompareMeta, whose own text lives in
     * NewPlayerCompareMeta.FRAGMENT_DEFINITION rather than here.
     */
    val FRAGMENT_DEFINITION: String = "fragment NewSectionInfoFragment on CompareSection {\n  __typename\n  teamOnePoints\n" +
        "  teamTwoPoints\n  teamOnePlayers {\n    __typename\n    ...NewPlayerCompareMeta\n  }\n" +
        "  teamTwoPlayers {\n    __typename\n    ...NewPlayerCompareMeta\n  }\n}"

    /**
     * readList(...)!! requires the list to be present, and map { it!! } requires every element to
     * be non-null. For example, three players with one null throws, while an empty list gives an
     * empty team.
     */
    operator fun invoke(reader: ResponseReader): NewSectionInfoFragment = NewSectionInfoFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        teamOnePoints = reader.readDouble(RESPONSE_FIELDS[1]),
        teamTwoPoints = reader.readDouble(RESPONSE_FIELDS[2]),
        teamOnePlayers = reader.readList<Player>(RESPONSE_FIELDS[3]) { item -> item.readObject<Player> { Player.invoke(it) } }!!.map { it!! },
        teamTwoPlayers = reader.readList<Player>(RESPONSE_FIELDS[4]) { item -> item.readObject<Player> { Player.invoke(it) } }!!.map { it!! }
    )

    fun Mapper(): ResponseFieldMapper<NewSectionInfoFragment> = ResponseFieldMapper { invoke(it) }
  }
}
