/*
 * Maps the GFeedUserTeam GraphQL fragment between an Apollo response and immutable Kotlin values,
 * in both directions. Reading starts at the companion invoke, which reads the typename and the
 * optional team object. Team reads its own typename and then hands the same reader to Fragments,
 * which builds the embedded GUserTeam. Each marshaller writes the same fields back in the same
 * order, so the field arrays, readers and writers must stay aligned by index.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GFeedUserTeam(
  val __typename: String = "FeedUserTeam",
  val team: Team?
) {
  /**
   * Writes the typename first and the team second, matching the order of RESPONSE_FIELDS; a null
   * team gives a null marshaller, so a null object is written.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@GFeedUserTeam.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@GFeedUserTeam.team?.marshaller())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GFeedUserTeam) return false
    if (__typename != other.__typename) return false
    if (team != other.team) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (team?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "GFeedUserTeam(__typename=$__typename, team=$team)"
  }


  data class Team(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Team.__typename)
      // The fragment's fields go into the same writer rather than into a nested object, because
      // the GUserTeam fields sit on the team object itself.
      this@Team.fragments.marshaller().marshal(writer)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Hashes the same two values that equals compares, so equal teams always get equal hash
      // codes.
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Team(__typename=$__typename, fragments=$fragments)"
    }


    data class Fragments(
      val gUserTeam: GUserTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.gUserTeam.marshaller())
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (gUserTeam != other.gUserTeam) return false
        return true
      }

      override fun hashCode(): Int {
        var result = gUserTeam.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(gUserTeam=$gUserTeam)"
      }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
          GUserTeam(responseReader)
        }.let {
          // readFragment may return null, and the non-null assertion then throws, so a team cannot
          // be built without the GUserTeam fields.
          Fragments(it!! as GUserTeam)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Team = reader.run {
        Team(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(this)
        )
      }

      fun Mapper(): ResponseFieldMapper<Team> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }


  companion object {
    /**
     * Query text for this fragment; its selection must match the fields read below, with team
     * carrying the GUserTeam spread.
     */
    val FRAGMENT_DEFINITION: String = """
			fragment GFeedUserTeam on FeedUserTeam {
			  __typename
			  team {
			    __typename
			    ...GUserTeam
			  }
			}
			""".trimIndent()

    /**
     * team is declared optional, which is why invoke can return a GFeedUserTeam whose team is
     * null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("team", "team", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): GFeedUserTeam = reader.run {
      GFeedUserTeam(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        team = readObject<Team>(RESPONSE_FIELDS[1]) { reader ->
          Team(reader)
        }
      )
    }

    /**
     * Wraps invoke so Apollo can call it as a ResponseFieldMapper when parsing this fragment.
     */
    fun Mapper(): ResponseFieldMapper<GFeedUserTeam> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
