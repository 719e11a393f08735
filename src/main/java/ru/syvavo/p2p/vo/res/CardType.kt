/*
 * Card systems, each with the name put before a card's mask in labels. OTHER's name is empty.
 */
package ru.syvavo.p2p.vo.res

enum class CardType(val typeName: String) {

    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    PEACE("МИР"),
    OTHER("")
}
