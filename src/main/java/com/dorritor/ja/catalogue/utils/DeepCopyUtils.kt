/*
 * Makes deep copies by writing a value to an in-memory byte array with Java object serialization
 * and reading it straight back. The copy therefore shares no objects with the source. Both
 * functions follow the same write-then-read path. When either step fails, they print the stack
 * trace and return null instead of throwing.
 */
package com.dorritor.ja.catalogue.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object DeepCopyUtils {
    /** 任意型のリストをディープコピーする。  */
    fun <T> deepCopyList(srcList: List<T>): List<T>? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            // If the list or any element is not Serializable, the write throws
            // NotSerializableException, which is an IOException, so the function returns null.
            objectOutputStream.writeObject(srcList)
            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            return objectInputStream.readObject() as List<T>
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /** Serializable な値をディープコピーする。コピーできなければ null。  */
    fun deepClone(src: Any?): Any? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            // Writing null is allowed, so deepClone(null) completes the round trip and returns
            // null without an error.
            ObjectOutputStream(byteArrayOutputStream).writeObject(src)
            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            return ObjectInputStream(byteArrayInputStream).readObject()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
