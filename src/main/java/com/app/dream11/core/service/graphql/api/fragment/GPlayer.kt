/*
 * Maps a player record from a GraphQL response onto the immutable `GPlayer` value and writes it
 * back out. Reading starts with `Mapper()` or `invoke(reader)` in a companion object. That code
 * walks a private `RESPONSE_FIELDS` array by index, and each nested object is built by its own
 * nested class's `invoke`. `marshaller()` walks the same indices in the same order to write the
 * value back. The `PlayerLineupStatus` fragment rides along in `Fragments`, which reads from and
 * writes to the same reader and writer as its parent.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Each non-null property matches a field declared non-nullable in `RESPONSE_FIELDS`. The
 * `__typename` default applies only when the class is built directly, because `invoke` always
 * passes the value it read.
 */
data class GPlayer(
  val __typename: String = "Player",
  val id: Int,
  val name: String,
  val nameInitial: String,
  val playerProfileDisplay: String,
  val points: Double,
  val credits: Double,
  val artwork: List<Artwork>,
  val squad: Squad,
  val isSelected: Boolean,
  val role: Role?,
  val type: Type,
  val fragments: Fragments
) {
  /**
   * Writes the fields in the same index order that `invoke` reads them. The indices used here must
   * stay aligned with the companion `RESPONSE_FIELDS` array.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], nameInitial)
    writer.writeString(RESPONSE_FIELDS[4], playerProfileDisplay)
    writer.writeDouble(RESPONSE_FIELDS[5], points)
    writer.writeDouble(RESPONSE_FIELDS[6], credits)
    // Each artwork item writes itself through its own marshaller. The `value?.` guard only matters
    // if the writer hands back a null list, since `artwork` itself is non-null.
    writer.writeList(RESPONSE_FIELDS[7], artwork) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[8], squad.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[9], isSelected)
    // `role` is the one nullable object here, so a null role writes a null object instead of
    // calling a marshaller.
    writer.writeObject(RESPONSE_FIELDS[10], role?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], type.marshaller())
    // The fragment data has no field entry of its own. It marshals straight into this same writer
    // after the regular fields.
    fragments.marshaller().marshal(writer)
  }

  /**
   * Holds one image entry of the player's top-level `artwork` list.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Index 0 is the type name and index 1 is `src`. Both are marked non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Each `!!` turns a missing or null field into a `NullPointerException` instead of building
       * a partial object.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
            __typename = __typename,
            src = src
        )
      }

      /**
       * Wraps `invoke` so the type can be handed to Apollo wherever a `ResponseFieldMapper` is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { reader ->
        Artwork.invoke(reader)
      }
    }
  }

  /**
   * Holds the squad object nested under `squad`, built from four non-nullable fields.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Reads the fields in the array's index order, and any null value throws at its `!!`.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val shortName = reader.readString(RESPONSE_FIELDS[3])!!
        return Squad(
            __typename = __typename,
            id = id,
            name = name,
            shortName = shortName
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { reader ->
        Squad.invoke(reader)
      }
    }
  }

  /**
   * Holds the optional player role. Its `artwork` list may contain null entries, unlike the
   * top-level player `artwork`.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val pointMultiplier: Double,
    val name: String,
    val shortName: String,
    val artwork: List<Artwork1?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], pointMultiplier)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      // Null items are passed through as null objects by `item?.marshaller()`, so gaps in the list
      // survive a write.
      writer.writeList(RESPONSE_FIELDS[5], artwork) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Only the list as a whole is forced non-null. Its items stay nullable, matching
       * `List<Artwork1?>`.
       */
      operator fun invoke(reader: ResponseReader): Role {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val pointMultiplier = reader.readDouble(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val shortName = reader.readString(RESPONSE_FIELDS[4])!!
        // The inner lambda parameters shadow the outer `reader`, so each nested read uses the
        // list-item or object reader it is handed.
        val artwork = reader.readList(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject { reader ->
              Artwork1.invoke(reader)
            }
        }!!
        return Role(
            __typename = __typename,
            id = id,
            pointMultiplier = pointMultiplier,
            name = name,
            shortName = shortName,
            artwork = artwork
        )
      }

      /**
       * Wraps `invoke` so a `Role` can be parsed on its own through a `ResponseFieldMapper`.
       */
      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper { reader ->
        Role.invoke(reader)
      }
    }
  }

  /**
   * Holds the required `type` object, with the same four-field shape as `Squad`.
   */
  data class Type(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Reads the fields by index into `RESPONSE_FIELDS`, and a null in any of them throws.
       */
      operator fun invoke(reader: ResponseReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val shortName = reader.readString(RESPONSE_FIELDS[3])!!
        return Type(
            __typename = __typename,
            id = id,
            name = name,
            shortName = shortName
        )
      }

      fun Mapper(): ResponseFieldMapper<Type> = ResponseFieldMapper { reader ->
        Type.invoke(reader)
      }
    }
  }

  /**
   * Groups the fragment spreads included in this player. Here that is only `PlayerLineupStatus`.
   */
  data class Fragments(
    val playerLineupStatus: PlayerLineupStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(playerLineupStatus.marshaller())
    }

    companion object {
      /**
       * The single entry is a fragment marker keyed on `__typename`. It is the field handed to
       * `readFragment` below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * `readFragment` hands a reader to the lambda. A null result from it throws at `!!`, so the
       * fragment is required.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        val playerLineupStatus = reader.readFragment(RESPONSE_FIELDS[0]) { reader_ ->
            PlayerLineupStatus.invoke(reader_)
        }!!
        return Fragments(
            playerLineupStatus = playerLineupStatus
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
        Fragments.invoke(reader)
      }
    }
  }

  /**
   * Holds the artwork entries nested under `role`. Its fields are the same as `Artwork`, but it is
   * a separate type.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, so a null `src` throws here.
       */
      operator fun invoke(reader: ResponseReader): Artwork1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork1(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork1> = ResponseFieldMapper { reader ->
        Artwork1.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Indices 0 to 11 line up with the positions used by `invoke` and `marshaller`. Only index 10,
     * `role`, is declared nullable (the fourth argument is `true`).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("nameInitial", "nameInitial", null, false, null),
      ResponseField.forString("playerProfileDisplay", "playerProfileDisplay", null, false, null),
      ResponseField.forDouble("points", "points", null, false, null),
      ResponseField.forDouble("credits", "credits", null, false, null),
      ResponseField.forList("artwork", "artwork", null, false, null),
      ResponseField.forObject("squad", "squad", null, false, null),
      ResponseField.forBoolean("isSelected", "isSelected", null, false, null),
      ResponseField.forObject("role", "role", null, true, null),
      ResponseField.forObject("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * This is the GraphQL text for the fragment. It includes the `...PlayerLineupStatus` spread
     * that `Fragments` parses.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GPlayer on Player {\n  __typename\n  id\n  name\n  nameInitial\n  playerProfileDisplay\n  points\n  credits\n  artwork {\n    __typename\n    src\n  }\n  squad {\n    __typename\n    id\n    name\n    shortName\n  }\n  isSelected\n  role {\n    __typename\n    id\n    pointMultiplier\n    name\n    shortName\n    artwork {\n      __typename\n      src\n    }\n  }\n  ...PlayerLineupStatus\n  type {\n    __typename\n    id\n    name\n    shortName\n  }\n}"

    /**
     * Builds a `GPlayer` by reading every field in index order and then the fragment data. A null
     * in any required field throws `NullPointerException` at its `!!`.
     */
    operator fun invoke(reader: ResponseReader): GPlayer {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val nameInitial = reader.readString(RESPONSE_FIELDS[3])!!
      val playerProfileDisplay = reader.readString(RESPONSE_FIELDS[4])!!
      val points = reader.readDouble(RESPONSE_FIELDS[5])!!
      val credits = reader.readDouble(RESPONSE_FIELDS[6])!!
      // The list itself and each item are forced non-null. For example, a response with `artwork:
      // [{...}, null]` throws on the second item instead of keeping the gap.
      val artwork = reader.readList(RESPONSE_FIELDS[7]) { reader ->
            reader.readObject { reader ->
              Artwork.invoke(reader)
            }
      }!!.map { it -> it!! }
      val squad = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
            Squad.invoke(reader)
      }!!
      val isSelected = reader.readBoolean(RESPONSE_FIELDS[9])!!
      // There is no `!!` here, so an absent or null `role` yields `role = null` rather than an
      // exception.
      val role = reader.readObject(RESPONSE_FIELDS[10]) { reader ->
            Role.invoke(reader)
      }
      val type = reader.readObject(RESPONSE_FIELDS[11]) { reader ->
            Type.invoke(reader)
      }!!
      // Reads the fragment from the same reader as the other fields, so the result carries both
      // the player fields and the `PlayerLineupStatus` data.
      val fragments = Fragments.invoke(reader)
      return GPlayer(
          __typename = __typename,
          id = id,
          name = name,
          nameInitial = nameInitial,
          playerProfileDisplay = playerProfileDisplay,
          points = points,
          credits = credits,
          artwork = artwork,
          squad = squad,
          isSelected = isSelected,
          role = role,
          type = type,
          fragments = fragments
      )
    }

    /**
     * Gives Apollo a `ResponseFieldMapper` that delegates to `invoke`. It is the usual entry point
     * for parsing a `GPlayer`.
     */
    fun Mapper(): ResponseFieldMapper<GPlayer> = ResponseFieldMapper { reader ->
      GPlayer.invoke(reader)
    }
  }
}
