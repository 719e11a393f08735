/*
 * Picks the title and icon shown for a payment. Any type other than CARD gets the cash text and
 * icon. A card payment gets a label and the icon of its card system. The two getPaymentResources
 * overloads differ only in the card model they take and in how they build the label.
 */
package ru.syvavo.p2p.vo.res

import android.content.Context
import com.priravel.android.model.CardVO
import com.priravel.android.model.ToolsVO
import com.priravel.android.rest.entity.structure.PaymentType
import com.priravel.android.utils.getDrawableNotNull
import ru.syvavo.p2p.R

fun CardType.getDrawableResId(): Int {
    return when (this) {
        CardType.VISA -> R.drawable.vector_visa
        CardType.MASTERCARD -> R.drawable.vector_mastercard
        CardType.PEACE -> R.drawable.vector_mir
        else -> R.drawable.ic_card_other
    }
}

fun Context.getPaymentResources(card: ToolsVO?, paymentType: PaymentType?): PayTypeResources {

    // A null payment type is also not CARD, so it shows as cash.
    if (paymentType != PaymentType.CARD)
        return PayTypeResources(
            getString(R.string.payment_type_cash),
            getDrawableNotNull(R.drawable.vector_cash)
        )

    // cardType is never null, so this branch runs whenever the card is present. For example, a
    // mask starting with 4 yields the label "VISA" followed by the mask.
    card?.cardType?.let { cardType ->

        return PayTypeResources(
            "${cardType.typeName} ${card.mask}",
            getDrawableNotNull(cardType.getDrawableResId())
        )
    }

    // Reached only for a card payment with no card, giving a null title and a null drawable.
    return PayTypeResources()
}

fun Context.getPaymentResources(card: CardVO?, paymentType: PaymentType?): PayTypeResources {

    if (paymentType != PaymentType.CARD)
        return PayTypeResources(
            getString(R.string.payment_type_cash),
            getDrawableNotNull(R.drawable.vector_cash)
        )

    // The label is the masked number alone, without the system name.
    card?.cardType?.let { cardType ->

        return PayTypeResources(
            card.maskedPan,
            getDrawableNotNull(cardType.getDrawableResId())
        )
    }

    return PayTypeResources()
}

// The card system is detected by the first digit of the masked number
val ToolsVO.cardType: CardType
    get() {
        return when {
            mask.startsWith("5") -> CardType.MASTERCARD
            mask.startsWith("4") -> CardType.VISA
            mask.startsWith("2") -> CardType.PEACE
            else -> CardType.OTHER
        }
    }

val CardVO.cardType: CardType
    get() {
        return when {
            // A null maskedPan fails every check and gives OTHER.
            maskedPan?.startsWith("5") == true -> CardType.MASTERCARD
            maskedPan?.startsWith("4") == true -> CardType.VISA
            maskedPan?.startsWith("2") == true -> CardType.PEACE
            else -> CardType.OTHER
        }
    }
