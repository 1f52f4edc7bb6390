/*
 * Reads and writes a GraphQL TopReactions object through Apollo's response reader and marshaller
 * API. Reading starts at the companion invoke: it reads fields in RESPONSE_FIELDS order and hands
 * each reaction object to the nested TopReaction or UserReaction. Each of those reads its
 * __typename and then, through its Fragments class, the package-level UserReaction fragment from
 * the same reader. Writing follows the same path through each marshaller, using the same field
 * indexes.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ReactionData(
    val __typename: String = "TopReactions",
    val topReaction: List<TopReaction?>?,
    val count: Int?,
    val userReaction: UserReaction?
) {
    /**
     * Each write picks its field by index, so the index must match the field type declared at that
     * position in RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // A null list gives forEach nothing to run, and a null item is written as a null
            // object.
            it.writeList(RESPONSE_FIELDS[1], topReaction) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            it.writeInt(RESPONSE_FIELDS[2], count)
            // A null userReaction is written as a null object for the field, not left out.
            it.writeObject(RESPONSE_FIELDS[3], userReaction?.marshaller())
        }
    }

    companion object {
        /**
         * invoke and marshaller both use this order; only __typename is marked non-optional.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("topReaction", "topReaction", null, true, null),
            ResponseField.forInt("count", "count", null, true, null),
            ResponseField.forObject("userReaction", "userReaction", null, true, null)
        )

        /**
         * The !! throws when __typename is missing. count, the list and userReaction may each come
         * back null.
         */
        operator fun invoke(reader: ResponseReader): ReactionData = reader.run {
            ReactionData(
                readString(RESPONSE_FIELDS[0])!!,
                readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { TopReaction.invoke(it) }
                },
                readInt(RESPONSE_FIELDS[2]),
                readObject(RESPONSE_FIELDS[3]) { UserReaction.invoke(it) }
            )
        }

        /**
         * The query text these fields correspond to; the UserReaction spread applies only when the
         * nested object is of type Reactions.
         */
        val FRAGMENT_DEFINITION: String = "fragment ReactionData on TopReactions {\n" +
                "  __typename\n" +
                "  topReaction {\n" +
                "    __typename\n" +
                "    ... on Reactions {\n" +
                "      ...UserReaction\n" +
                "    }\n" +
                "  }\n" +
                "  count\n" +
                "  userReaction {\n" +
                "    __typename\n" +
                "    ... on Reactions {\n" +
                "      ...UserReaction\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * Wraps invoke so Apollo can call the parser through a mapper.
         */
        fun Mapper() = ResponseFieldMapper<ReactionData> {
            ReactionData.invoke(it)
        }
    }

    /**
     * One entry of the topReaction list: its GraphQL type name plus the fields of the UserReaction
     * fragment.
     */
    data class TopReaction(
        val __typename: String = "Reactions",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment is written into the same writer, so its fields sit beside
                // __typename and are not nested under a field of their own.
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader goes on to Fragments, so the fragment is read from this same object.
             */
            operator fun invoke(reader: ResponseReader): TopReaction {
                return reader.run {
                    TopReaction(
                        readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(this)
                    )
                }
            }

            fun Mapper() = ResponseFieldMapper<TopReaction> {
                TopReaction.invoke(it)
            }
        }

        /**
         * Refers to the package-level UserReaction fragment by its full name, not to the nested
         * ReactionData.UserReaction class below.
         */
        data class Fragments(val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(userReaction.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! turns a null from readFragment into an exception, so a TopReaction
                    // cannot be built without fragment data.
                    Fragments(
                        readFragment(RESPONSE_FIELDS[0]) {
                            com.app.dream11.core.service.graphql.api.fragment.UserReaction.invoke(it)
                        }!!
                    )
                }

                fun Mapper() = ResponseFieldMapper<Fragments> {
                    Fragments.invoke(it)
                }
            }
        }
    }

    /**
     * The user's own reaction. It has the same shape and read and write path as TopReaction but is
     * a separate type.
     */
    data class UserReaction(
        val __typename: String = "Reactions",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first; the !! throws if it is absent. The fragment is then read
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): UserReaction {
                return reader.run {
                    UserReaction(
                        readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(this)
                    )
                }
            }

            fun Mapper() = ResponseFieldMapper<UserReaction> {
                UserReaction.invoke(it)
            }
        }

        /**
         * Same role as TopReaction.Fragments; it also holds the package-level UserReaction
         * fragment.
         */
        data class Fragments(val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! fails the whole UserReaction read when the fragment comes back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        readFragment(RESPONSE_FIELDS[0]) {
                            com.app.dream11.core.service.graphql.api.fragment.UserReaction.invoke(it)
                        }!!
                    )
                }

                fun Mapper() = ResponseFieldMapper<Fragments> {
                    Fragments.invoke(it)
                }
            }

            /**
             * Passes the writer to the fragment's own marshaller, which writes the fragment's
             * fields in place.
             */
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(userReaction.marshaller())
            }
        }
    }
}
