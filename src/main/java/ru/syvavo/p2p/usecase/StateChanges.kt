/*
 * Marker type shared by the use cases' sealed state-change hierarchies.
 */
package ru.syvavo.p2p.usecase

interface StateChanges
