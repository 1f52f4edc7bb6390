/*
 * Converts one reaction, with its display name and artwork list, between a GraphQL response and
 * Kotlin values. invoke reads fields by the positions in RESPONSE_FIELDS and builds each artwork
 * entry through the nested Artwork's own reader. marshaller writes the same fields back, with each
 * artwork as a nested object. Artwork repeats the pattern with a two-entry table for typename and
 * src.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The UserReaction fragment on Reactions, which ReactionData spreads for each reaction: its id, display name and
 * artwork (the fields of the fragment's document).
 */
data class UserReaction(
    val __typename: String = "Reactions",
    val id: Int,
    val displayName: String,
    val artwork: List<Artwork?>
) {
    /**
     * Elements of artwork can be null. it?.marshaller() writes a null object for those entries
     * instead of skipping them, which keeps the list length unchanged.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], displayName)
        writer.writeList(RESPONSE_FIELDS[3], artwork) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    }

    companion object {
        /**
         * The artwork list itself is non-optional even though its elements are typed as nullable.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("displayName", "displayName", null, false, null),
            ResponseField.forList("artwork", "artwork", null, false, null)
        )

        /**
         * The constructor is called with positional arguments, so this order must match the
         * parameter order typename, id, displayName, artwork.
         */
        operator fun invoke(reader: ResponseReader): UserReaction = reader.run {
            UserReaction(
                readString(RESPONSE_FIELDS[0])!!,
                readInt(RESPONSE_FIELDS[1])!!,
                readString(RESPONSE_FIELDS[2])!!,
                readList<Artwork>(RESPONSE_FIELDS[3]) { item -> item.readObject { Artwork(it) } }!!
            )
        }
    }

    data class Artwork(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * The arguments are positional: typename first, then src. Both are required and throw
             * NullPointerException when absent.
             */
            operator fun invoke(reader: ResponseReader): Artwork =
                Artwork(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
        }
    }
}
