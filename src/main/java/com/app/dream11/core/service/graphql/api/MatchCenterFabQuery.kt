package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.`ComponentActivity$2$2`
import o.ImmLeaksCleaner
import o.addCancellable
import o.cancelAlarm
import o.isEnabled
import o.onContextAvailable
import o.onLaunch
import o.onStateChanged
import o.removeCancellable
import o.saveState
import o.setAlarm
import o.setEnabled
import okio.ByteString
import java.io.IOException

public class MatchCenterFabQuery(
) : Query<MatchCenterFabQuery.Data, MatchCenterFabQuery.Data, onStateChanged.values> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): `ComponentActivity$2$2` = OPERATION_NAME

    override fun variables(): onStateChanged.values = onStateChanged.valueOf_3

    override fun responseFieldMapper(): addCancellable<Data> = Data.Mapper()

    override fun wrapData(data: Data?): MatchCenterFabQuery.Data? = data

    @Throws(IOException::class)
    override fun parse(source: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> =
        setEnabled.`ag$a`(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> =
        parse(setAlarm().values(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: cancelAlarm): onLaunch<Data> = parse(source, saveState.`ah$a`)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): onLaunch<Data> = parse(byteString, saveState.`ah$a`)

    override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString =
        ImmLeaksCleaner.values(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = ImmLeaksCleaner.values(this, false, true, saveState.`ah$a`)

    override fun composeRequestBody(
        persistQueries: Boolean,
        sendQueryDocument: Boolean,
        scalarTypeAdapters: saveState
    ): ByteString = ImmLeaksCleaner.values(this, persistQueries, sendQueryDocument, scalarTypeAdapters)

    data class FabIconDetails(
        public val __typename: String = "FabIconDetailsResponse",
        public val icon: List<Icon>,
        public val displayString: String?
    ) {
        public fun marshaller(): isEnabled = isEnabled {
            it.values(RESPONSE_FIELDS[0], __typename)
            it.toString(RESPONSE_FIELDS[1], icon) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.toString(it.marshaller())
                }
            }
            it.values(RESPONSE_FIELDS[2], displayString)
        }


        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null
              ), 
              ResponseField.valueOf.valueOf("icon", "icon", null, false, null
              ), 
              ResponseField.valueOf.`HaptikSDK$b`("displayString", "displayString", null, true, null
              ))

            public operator fun invoke(reader: removeCancellable): FabIconDetails {
                val __typename = reader.toString(RESPONSE_FIELDS[0])!!
                val icon = reader.toString<Icon>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.`ah$a`<Icon> { iconReader ->
                        Icon(iconReader)
                    }
                }!!.map { it!! }
                val displayString = reader.toString(RESPONSE_FIELDS[2])
                return FabIconDetails(
                    __typename = __typename,
                    icon = icon,
                    displayString = displayString
                )
            }

            public fun Mapper(): addCancellable<FabIconDetails> = addCancellable {
                invoke(it)
            }
        }
    }

    data class Icon(
        public val __typename: String = "Artwork",
        public val src: String
    ) {
        public fun marshaller(): isEnabled = isEnabled {
            it.values(RESPONSE_FIELDS[0], __typename)
            it.values(RESPONSE_FIELDS[1], src)
        }


        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null
              ), 
              ResponseField.valueOf.`HaptikSDK$b`("src", "src", null, false, null
              ))

            public operator fun invoke(reader: removeCancellable): Icon {
                val __typename = reader.toString(RESPONSE_FIELDS[0])!!
                val src = reader.toString(RESPONSE_FIELDS[1])!!
                return Icon(
                    __typename = __typename,
                    src = src
                )
            }

            public fun Mapper(): addCancellable<Icon> = addCancellable {
                invoke(it)
            }
        }
    }

    public data class Data(
        public val fabIconDetails: FabIconDetails?
    ) : onStateChanged.valueOf {
        public override fun marshaller(): isEnabled = isEnabled {
            it.`ag$a`(RESPONSE_FIELDS[0], fabIconDetails?.marshaller()
            )
        }


        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.valueOf.`HaptikSDK$a`("fabIconDetails", "fabIconDetails", null, true, null
              ))

            public operator fun invoke(reader: removeCancellable): Data {
                val fabIconDetails = reader.`ag$a`<FabIconDetails>(RESPONSE_FIELDS[0]) {
                    FabIconDetails(it)
                }
                return Data(
                    fabIconDetails = fabIconDetails
                )
            }

            public fun Mapper(): addCancellable<Data> = addCancellable {
                invoke(it)
            }
        }
    }

    public companion object {
        public const val OPERATION_ID: String = ""

        public val QUERY_DOCUMENT: String = onContextAvailable.toString("""
        query MatchCenterFab {
          fabIconDetails {
            __typename
            icon {
              __typename
              src
            }
            displayString
          }
        }
        """.trimIndent()
        )

        public val OPERATION_NAME: `ComponentActivity$2$2` = object : `ComponentActivity$2$2` {
            override fun name(): String = "MatchCenterFab"
        }
    }
}
