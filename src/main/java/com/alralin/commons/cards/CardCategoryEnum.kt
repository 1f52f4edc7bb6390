package com.alralin.commons.cards

import java.io.Serializable
import java.util.Locale

enum class CardCategoryEnum(val typeInt:Int, val typeString:String) : Serializable{
    DEBIT(1, "DEBIT"),
    CREDIT(2, "CREDIT"),
    /**
     * Its string is "OTHERS", so getObject("OTHER") returns DEBIT.
     */
    OTHER(3, "OTHERS");

    companion object {
        // Unknown types fall back to DEBIT.
        fun getObject(type: String): CardCategoryEnum {
            for (cce in CardCategoryEnum.values()) {
                // Uppercasing uses the default locale, so "credit" matches CREDIT.
                if (cce.typeString == type.uppercase(Locale.getDefault())) {
                    return cce
                }
            }
            return DEBIT
        }
    }
}
