/*
 * Reads a whole asset file into a string by copying it in 1024-byte chunks into an in-memory
 * buffer, and returns whatever was read even when reading fails.
 */
package com.dorritor.ja.catalogue.helper

import android.content.Context

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

object JsonFileReader {
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = ByteArrayOutputStream()
        try {
            // fileName must not be null; a null throws NullPointerException, which the IOException
            // handler does not catch.
            val `is` = BufferedInputStream(context.assets.open(fileName!!))
            val buffer = ByteArray(1024)
            while (true) {
                val length = `is`.read(buffer)
                // read returns -1 at end of stream; a short final chunk writes only its length
                // bytes.
                if (length == -1) break
                stringBuilder.write(buffer, 0, length)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                stringBuilder.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Decodes with the platform default charset; an unopenable file yields an empty string.
        return stringBuilder.toString()
    }
}
