/*
 * Contract for saving a string under a file name and reading it back as a string.
 */
package com.priravel.android.utils.storage

interface FileStorage {
	fun saveToFile(fileName: String, aStringToSave: String)
	fun readFromFile(fileName: String): String
}
