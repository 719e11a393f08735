/*
 * Models the two serializable payment choices: a singleton Cash, or a Card wrapping a ToolsVO.
 */
package ru.syvavo.p2p.model

import com.priravel.android.model.ToolsVO

import java.io.Serializable

sealed class PaymentTool : Serializable {
    object Cash : PaymentTool()

    data class Card(val card: ToolsVO) : PaymentTool()
}
