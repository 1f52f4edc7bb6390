package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.`RatingCompat$Api19Impl`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.scaleBitmap

class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, scaleBitmap.values> {
	data class Icon(
			val __typename: String,

			val src: String,

			val height: Int?,

			val width: Int?,

			val type: String?) {

		/**
		 * Writes the fields in the same order and with the same indices as RESPONSE_FIELDS, so a
		 * value read by invoke comes back out under the same name.
		 */
		fun marshaller(): `RatingCompat$Style` {
			return object : `RatingCompat$Style` {
				override fun marshal(writer: `RatingCompat$Api19Impl`) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], src)
					writer.valueOf(RESPONSE_FIELDS[2], height)
					writer.valueOf(RESPONSE_FIELDS[3], width)
					writer.Instrument(RESPONSE_FIELDS[4], type)
				}
			}
		}

		companion object {
			/**
			 * Marshal and invoke address these entries by index, so entry order fixes how every
			 * field is written and read; inserting or reordering one means renumbering both.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),

					ResponseField.values.Instrument("height", "height", null, true, null),

					ResponseField.values.Instrument("width", "width", null, true, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null))

			 /**
			  * Fields built with false as the fourth argument are read with !!, so a null for
			  * __typename or src throws NullPointerException, while height, width and type may
			  * stay null.
			  */
			 operator fun invoke(reader: `RatingCompat$StarStyle`): Icon {
				return Icon(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.`$values`(RESPONSE_FIELDS[1])!!,
                        reader.valueOf(RESPONSE_FIELDS[2]),
                        reader.valueOf(RESPONSE_FIELDS[3]),
                        reader.`$values`(RESPONSE_FIELDS[4]))
			}
		}
	}

	/**
	 * Icon1 and Icon2 keep the same two required string fields, each with its own RESPONSE_FIELDS,
	 * so changing one leaves the other as it was.
	 */
	data class Icon1(
			val __typename: String,

			val src: String) {

		fun marshaller(): `RatingCompat$Style` {
			return object : `RatingCompat$Style` {
				override fun marshal(writer: `RatingCompat$Api19Impl`) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], src)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null))

			 operator fun invoke(reader: `RatingCompat$StarStyle`): Icon1 {
				return Icon1(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.`$values`(RESPONSE_FIELDS[1])!!)
			}
		}
	}

	data class Icon2(
			val __typename: String,

			val src: String) {

		fun marshaller(): `RatingCompat$Style` {
			return object : `RatingCompat$Style` {
				override fun marshal(writer: `RatingCompat$Api19Impl`) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], src)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null))

			 operator fun invoke(reader: `RatingCompat$StarStyle`): Icon2 {
				return Icon2(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.`$values`(RESPONSE_FIELDS[1])!!)
			}
		}
	}

	data class Health3(
			val __typename: String,
			/**
			 * 是否暫停交易
			 */
			val disablePayment: Boolean?,
			val message: String,
			val icon: Icon5?,
			val textColor: String,
			val backgroundColor: String) {

		fun marshaller(): `RatingCompat$Style` {
			return object : `RatingCompat$Style` {
				override fun marshal(writer: `RatingCompat$Api19Impl`) {
					writer.Instrument(RESPONSE_FIELDS[0], __typename)
					writer.Instrument(RESPONSE_FIELDS[1], disablePayment)
					writer.Instrument(RESPONSE_FIELDS[2], message)
					// A null icon passes null rather than a marshaller, so the nested object is
					// only marshalled when present.
					writer.InstrumentAction(RESPONSE_FIELDS[3], icon?.marshaller())
					writer.Instrument(RESPONSE_FIELDS[4], textColor)
					writer.Instrument(RESPONSE_FIELDS[5], backgroundColor)
				}
			}
		}

		companion object {
			/**
			 * Only disablePayment and icon were built with true as the fourth argument; the other
			 * four are read with !!.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),

					ResponseField.values.InstrumentAction("disablePayment", "disablePayment", null, true, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null),

					ResponseField.values.`ah$a`("icon", "icon", null, true, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("textColor", "textColor", null, false, null),

					ResponseField.values.`TemplateStorageManager$storage$2`("backgroundColor", "backgroundColor", null, false, null))

			 operator fun invoke(reader: `RatingCompat$StarStyle`): Health3 {
				// The nested icon is built through a lambda that calls Icon5 on the inner reader,
				// and has no !!, so it may stay null.
				return Health3(reader.`$values`(RESPONSE_FIELDS[0])!!,
                        reader.InstrumentAction(RESPONSE_FIELDS[1]),
                        reader.`$values`(RESPONSE_FIELDS[2])!!,
                        reader.`$values`<Icon5>(RESPONSE_FIELDS[3]) { reader1 -> Icon5(reader1) },
                        reader.`$values`(RESPONSE_FIELDS[4])!!,
                        reader.`$values`(RESPONSE_FIELDS[5])!!)
			}
		}
	}
}
