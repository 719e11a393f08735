/*
 * Holds the log tag used when logging refreshed Firebase tokens.
 */
@file:JvmName("FirebaseIdServiceKt")

package com.syvavo.master.service

const val FIREBASE_LOG = "Firebase message"
