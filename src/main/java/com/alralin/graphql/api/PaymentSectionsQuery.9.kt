package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.PaymentInstrumentTypes
import com.alralin.graphql.type.ViewType
import o.`RatingCompat$Api19Impl`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.scaleBitmap

class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, scaleBitmap.values> {

  companion object

  /**
   * Value holder for one titled group of payment types, rebuilt from a response reader via
   * invoke().
   */
  class PaymentSection(
    val __typename: String,
    val title: String,
    val paymentTypes: List<PaymentType>?
  ) {
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): `RatingCompat$Style` = object : `RatingCompat$Style` {
      override fun marshal(writer: `RatingCompat$Api19Impl`) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], title)
        // A null list writes nothing per item; each element's own marshaller() writes it as a
        // nested object, in list order.
        writer.`$values`(RESPONSE_FIELDS[2], paymentTypes) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value!!.marshaller())
          }
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentSection) return false

      if (__typename != other.__typename) return false
      if (title != other.title) return false
      if (paymentTypes != other.paymentTypes) return false

      return true
    }

    /**
     * Standard 31-multiplier fold over the same fields equals() compares, with a null list
     * contributing 0, so equal sections always hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (paymentTypes?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      """
      |PaymentSection(__typename=$__typename, title=$title, paymentTypes=$paymentTypes)
      """.trimMargin()

    companion object {
      // Order is a contract: marshaller() and invoke() address these entries by index, so
      // inserting or reordering an entry silently pairs values with the wrong field. Only
      // paymentTypes is declared nullable (true); the other two are false.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("title", "title", null, false, null),
          ResponseField.values.valueOf("paymentTypes", "paymentTypes", null, true, null)
          )

      // Throws on a missing __typename or title because of the !! checks. A null paymentTypes list
      // stays null, but a null element inside it throws in map { it!! }.
      operator fun invoke(reader: `RatingCompat$StarStyle`): PaymentSection = reader.run {
        PaymentSection(
          __typename = `$values`(RESPONSE_FIELDS[0])!!,
          title = `$values`(RESPONSE_FIELDS[1])!!,
          paymentTypes = InstrumentAction(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject { reader ->
                PaymentType(reader)
              }
            }?.map { it!! }
        )
      }
    }
  }

  /**
   * Fields mirror RESPONSE_FIELDS one to one. Nullable properties correspond to entries declared
   * nullable.
   */
  class PaymentType(
    val __typename: String,
    val type: PaymentInstrumentTypes,
    val displayName: String,
    val description: String?,
    val icon: Icon,
    val isAvailable: Boolean,
    val errorMessage: String?,
    val promotionText: String?,
    val options: List<Option>?,
    val actions: List<Action>?,
    val health: Health3?,
    val viewType: ViewType?,
    val numberOfOptionsToDisplay: Int?
  ) {
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): `RatingCompat$Style` = object : `RatingCompat$Style` {
      override fun marshal(writer: `RatingCompat$Api19Impl`) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        // Enums are written as their rawValue, so invoke() can turn them back with safeValueOf.
        writer.Instrument(RESPONSE_FIELDS[1], type.rawValue)
        writer.Instrument(RESPONSE_FIELDS[2], displayName)
        writer.Instrument(RESPONSE_FIELDS[3], description)
        writer.InstrumentAction(RESPONSE_FIELDS[4], icon.marshaller())
        writer.Instrument(RESPONSE_FIELDS[5], isAvailable)
        writer.Instrument(RESPONSE_FIELDS[6], errorMessage)
        writer.Instrument(RESPONSE_FIELDS[7], promotionText)
        writer.`$values`(RESPONSE_FIELDS[8], options) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value!!.marshaller())
          }
        }
        writer.`$values`(RESPONSE_FIELDS[9], actions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value!!.marshaller())
          }
        }
        // A null health is passed through as null rather than skipped, keeping the field slot
        // explicit.
        writer.InstrumentAction(RESPONSE_FIELDS[10], health?.marshaller())
        writer.Instrument(RESPONSE_FIELDS[11], viewType?.rawValue)
        writer.valueOf(RESPONSE_FIELDS[12], numberOfOptionsToDisplay)
      }
    }

    /**
     * Lists are compared element by element through their equals, so two types with the same
     * options in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentType) return false

      if (__typename != other.__typename) return false
      if (type != other.type) return false
      if (displayName != other.displayName) return false
      if (description != other.description) return false
      if (icon != other.icon) return false
      if (isAvailable != other.isAvailable) return false
      if (errorMessage != other.errorMessage) return false
      if (promotionText != other.promotionText) return false
      if (options != other.options) return false
      if (actions != other.actions) return false
      if (health != other.health) return false
      if (viewType != other.viewType) return false
      if (numberOfOptionsToDisplay != other.numberOfOptionsToDisplay) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + displayName.hashCode()
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + icon.hashCode()
      // The Boolean counts as 1 or 0 so it folds into the hash like the other fields.
      result = 31 * result + (if (isAvailable) 1 else 0)
      result = 31 * result + (errorMessage?.hashCode() ?: 0)
      result = 31 * result + (promotionText?.hashCode() ?: 0)
      result = 31 * result + (options?.hashCode() ?: 0)
      result = 31 * result + (actions?.hashCode() ?: 0)
      result = 31 * result + (health?.hashCode() ?: 0)
      result = 31 * result + (viewType?.hashCode() ?: 0)
      result = 31 * result + (numberOfOptionsToDisplay?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      """
      |PaymentType(__typename=$__typename, type=$type, displayName=$displayName, description=$description, icon=$icon, isAvailable=$isAvailable, errorMessage=$errorMessage, promotionText=$promotionText, options=$options, actions=$actions, health=$health, viewType=$viewType, numberOfOptionsToDisplay=$numberOfOptionsToDisplay)
      """.trimMargin()

    companion object {
      // Same index contract as PaymentSection: entries 0 to 12 must stay aligned with marshal()
      // and invoke(). Entries whose flag is false (__typename, type, displayName, icon,
      // isAvailable) are read with !! and throw if absent.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.values("type", "type", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("displayName", "displayName", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("description", "description", null, true, null),
          ResponseField.values.`ah$a`("icon", "icon", null, false, null),
          ResponseField.values.InstrumentAction("isAvailable", "isAvailable", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("errorMessage", "errorMessage", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("promotionText", "promotionText", null, true, null),
          ResponseField.values.valueOf("options", "options", null, true, null),
          ResponseField.values.valueOf("actions", "actions", null, true, null),
          ResponseField.values.`ah$a`("health", "health", null, true, null),
          ResponseField.values.values("viewType", "viewType", null, true, null),
          ResponseField.values.Instrument("numberOfOptionsToDisplay", "numberOfOptionsToDisplay", null, true, null)
          )

      // type goes through safeValueOf, so an unrecognised string does not throw here, but an
      // absent one does. viewType is converted only when present and otherwise stays null.
      operator fun invoke(reader: `RatingCompat$StarStyle`): PaymentType = reader.run {
        PaymentType(
          __typename = `$values`(RESPONSE_FIELDS[0])!!,
          type = PaymentInstrumentTypes.safeValueOf(`$values`(RESPONSE_FIELDS[1])!!),
          displayName = `$values`(RESPONSE_FIELDS[2])!!,
          description = `$values`(RESPONSE_FIELDS[3]),
          icon = `$values`<Icon>(RESPONSE_FIELDS[4]) { reader ->
              Icon(reader)
            }!!,
          isAvailable = InstrumentAction(RESPONSE_FIELDS[5])!!,
          errorMessage = `$values`(RESPONSE_FIELDS[6]),
          promotionText = `$values`(RESPONSE_FIELDS[7]),
          options = InstrumentAction(RESPONSE_FIELDS[8]) { reader ->
              reader.readObject { reader ->
                Option(reader)
              }
            }?.map { it!! },
          actions = InstrumentAction(RESPONSE_FIELDS[9]) { reader ->
              reader.readObject { reader ->
                Action(reader)
              }
            }?.map { it!! },
          health = `$values`<Health3>(RESPONSE_FIELDS[10]) { reader ->
              Health3(reader)
            },
          viewType = `$values`(RESPONSE_FIELDS[11])?.let { ViewType.safeValueOf(it) },
          numberOfOptionsToDisplay = valueOf(RESPONSE_FIELDS[12])
        )
      }
    }
  }
}
