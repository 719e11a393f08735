/*
 * Persists the chosen payment method in the private ClientPrefs.CLIENT_PREFS preferences file,
 * either as card id, mask and type strings or as a cash flag. The store methods keep these
 * exclusive: storing a card first clears the cash flag, and storing cash first removes the card
 * keys. On reads, currentCard rebuilds a ToolsVO only when a card id is present, adding the uuid
 * from userPrefsStorage and userType.value. getPaymentType prefers that card and otherwise yields
 * Cash, and storePaymentType dispatches a PaymentTool to the matching store method.
 */
package ru.syvavo.p2p.model

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.priravel.android.model.ToolsVO
import com.priravel.android.model.User
import com.priravel.android.pref.ClientPrefs
import com.priravel.android.pref.UserPrefsStorage

import ru.syvavo.p2p.repository.P2PRepository

class PaymentDataPrefs(
    context: Context,
    val userType: P2PRepository.UserType,
    val userPrefsStorage: UserPrefsStorage<out User>
) {

    private val mPreferences: SharedPreferences =
        context.getSharedPreferences(ClientPrefs.CLIENT_PREFS, Context.MODE_PRIVATE)

    val currentCard: ToolsVO?
        get() {
            val cardId = mPreferences.getString(CARD_ID_KEY_PREF_KEY, CARD_ID_NO_VALUE_PREF_VALUE)
            val cardMask = mPreferences.getString(CARD_MASK_KEY_PREF_KEY, CARD_ID_NO_VALUE_PREF_VALUE)
            val cardType = mPreferences.getString(CARD_TYPE_KEY_PREF_KEY, CARD_ID_NO_VALUE_PREF_VALUE)

            // A missing id key reads back as the no-value default, so both an absent key and a
            // stored id equal to that default yield null.
            return if (cardId != CARD_ID_NO_VALUE_PREF_VALUE) {
                ToolsVO(cardId, cardType, cardMask, userPrefsStorage.uuid.orEmpty(), userType.value)
            } else null

        }

    val isCashEnabled: Boolean
        get() = mPreferences.getBoolean(CASH_IS_ACTIVE_PREF_KEY, false)

    fun storeCurrentCard(card: ToolsVO) {
        // This removal is its own edit, applied before the card edit below.
        deleteCashPaymentType()

        mPreferences.edit {
            putString(CARD_ID_KEY_PREF_KEY, card.id)
            putString(CARD_MASK_KEY_PREF_KEY, card.mask)
            putString(CARD_TYPE_KEY_PREF_KEY, card.toolType)
        }
    }

    /**
     * All three keys go in one edit, so currentCard returns null afterwards.
     */
    fun deleteCurrentCard() {
        mPreferences.edit {
            remove(CARD_ID_KEY_PREF_KEY)
            remove(CARD_MASK_KEY_PREF_KEY)
            remove(CARD_TYPE_KEY_PREF_KEY)
        }
    }

    fun storeCashPaymentType() {
        deleteCurrentCard()

        mPreferences.edit {
            putBoolean(CASH_IS_ACTIVE_PREF_KEY, true)
        }
    }

    fun storePaymentType(paymentTool: PaymentTool) {
        when (paymentTool) {
            is PaymentTool.Cash -> storeCashPaymentType()
            is PaymentTool.Card -> storeCurrentCard(paymentTool.card)
        }
    }

    private fun deleteCashPaymentType() {
        mPreferences.edit {
            remove(CASH_IS_ACTIVE_PREF_KEY)
        }
    }

    /**
     * After storeCurrentCard with a normal id this returns Card, and after storeCashPaymentType
     * the card keys are gone, so it returns Cash; a card whose id equals the no-value default also
     * reads back as Cash.
     */
    fun getPaymentType(): PaymentTool {
        val card = currentCard

        return when {
            card != null -> PaymentTool.Card(card)
            isCashEnabled -> PaymentTool.Cash
            else -> PaymentTool.Cash
        }
    }

    /**
     * These strings are the stored keys, so renaming one stops reads from finding values saved
     * under the old name.
     */
    companion object {

        private const val CARD_ID_KEY_PREF_KEY = "CARD_ID_STRING_KEY_PREF_KEY"
        private const val CARD_ID_NO_VALUE_PREF_VALUE = ""
        private const val CARD_TYPE_KEY_PREF_KEY = "CARD_TYPE_STRING_KEY_PREF_KEY"
        private const val CARD_MASK_KEY_PREF_KEY = "CARD_MASK_KEY_PREF_KEY"
        private const val CASH_IS_ACTIVE_PREF_KEY = "CASH_IS_ACTIVE_PREF_KEY"
    }

}
