/*
 * Declares an empty interface with no members, usable as a common marker type.
 */
package ru.syvavo.mvicomponents.usecase

interface StateChanges
