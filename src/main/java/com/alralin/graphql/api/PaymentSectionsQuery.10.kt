package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.`RatingCompat$Api19Impl`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.scaleBitmap

class PaymentSectionsQuery :
    Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, scaleBitmap.values> {

  companion object

  /*
   * A card type: its name, the pattern its numbers match, the accepted number and CVV lengths
   * and its artwork.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val pattern: String,
    val validLength: List<Int>,
    val cvvLength: List<Int>,
    val artwork: List<Artwork>
  ) {
    fun marshaller(): `RatingCompat$Style` = object : `RatingCompat$Style` {
      override fun marshal(writer: `RatingCompat$Api19Impl`) {
        writer.Instrument(RESPONSE_FIELDS[0], this@Type.__typename)
        writer.Instrument(RESPONSE_FIELDS[1], this@Type.name)
        writer.Instrument(RESPONSE_FIELDS[2], this@Type.pattern)
        // A null list writes no items. Otherwise each Int is written in list order.
        writer.`$values`(RESPONSE_FIELDS[3], this@Type.validLength) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeInt(it) }
        }
        writer.`$values`(RESPONSE_FIELDS[4], this@Type.cvvLength) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeInt(it) }
        }
        // Each artwork is written through its own marshaller, the counterpart of
        // Artwork(objectReader) in invoke.
        writer.`$values`(RESPONSE_FIELDS[5], this@Type.artwork) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Both marshaller and invoke look fields up by index here, so reordering or inserting an
       * entry changes which property is written and read.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("name", "name", null, false, null),
          ResponseField.`TemplateStorageManager$storage$2`("pattern", "pattern", null, false, null),
          ResponseField.valueOf("validLength", "validLength", null, false, null),
          ResponseField.valueOf("cvvLength", "cvvLength", null, false, null),
          ResponseField.valueOf("artwork", "artwork", null, false, null)
      )

      /**
       * Every field is required, so a missing value or a null list element throws
       * NullPointerException and no partial Type is built.
       */
      operator fun invoke(reader: `RatingCompat$StarStyle`): Type = Type(
          reader.`$values`(RESPONSE_FIELDS[0])!!,
          reader.`$values`(RESPONSE_FIELDS[1])!!,
          reader.`$values`(RESPONSE_FIELDS[2])!!,
          reader.InstrumentAction(RESPONSE_FIELDS[3]) { listItemReader ->
            listItemReader.readInt()
          }!!.map {
            it!! },
          reader.InstrumentAction(RESPONSE_FIELDS[4]) { listItemReader ->
            listItemReader.readInt()
          }!!.map {
            it!! },
          reader.InstrumentAction(RESPONSE_FIELDS[5]) { listItemReader ->
            listItemReader.readObject<Artwork> { objectReader -> Artwork(objectReader) }
          }!!.map {
        it!!
      })
    }
  }
}
