/*
 * Stores strings in the app's private internal files directory through Context file streams. A
 * write replaces the file's content, and a read rebuilds the text line by line.
 */
package com.priravel.android.utils.storage

import android.content.Context
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class InternalFolderFileStorage(val context: Context) : FileStorage {
	@Throws(IOException::class)
	override fun saveToFile(fileName: String, aStringToSave: String) {
		val outputStream: FileOutputStream
		// MODE_PRIVATE truncates an existing file of the same name instead of appending to it.
		outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
		// Kotlin's toByteArray encodes the string as UTF-8.
		outputStream.write(aStringToSave.toByteArray())
		outputStream.close()
	}

	@Throws(IOException::class)
	override fun readFromFile(fileName: String): String {
		// openFileInput throws FileNotFoundException, an IOException, when no file of that name
		// exists.
		val inputStream = context.openFileInput(fileName)
		val isr = InputStreamReader(inputStream)
		val bufferedReader = BufferedReader(isr)
		val sb = StringBuilder()
		var line = bufferedReader.readLine()
		// readLine strips line terminators and they are not added back, so a saved "a\nb" reads
		// back as "ab".
		while (line != null) {
			sb.append(line)
			line = bufferedReader.readLine()
		}
		bufferedReader.close()
		inputStream.close()
		isr.close()
		return sb.toString()
	}
}
