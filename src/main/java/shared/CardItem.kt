package shared

import com.alralin.commons.cards.SavedCardModel

/** A saved card of the manage-cards page: its bank's name, its masked number, whether it is the default. */
class CardItem(val card: SavedCardModel, private val default: Boolean, private val handler: (CardItem) -> Unit) {
    fun label(): String = card.nickName ?: card.issuer ?: card.brand ?: "Card"

    fun number(): String = card.cardNumber

    fun isDefault(): Boolean = default

    fun onClick() = handler(this)

    override fun toString(): String = "${label()} ${number()}" + if (default) " (default)" else ""
}
