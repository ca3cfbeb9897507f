package com.dorritor.ec.app.domain.utils

import android.content.Context

/**
 * Typed wrapper over private-mode preference files; the supported value types are Boolean, String,
 * Int, Long, Float and Set<String>, anything else throws.
 */
object SharedPreferencesHelper {

  /**
   * 从SharedPreference中根据key获取值.
   *
   * @param filename para file name
   * @param context para context
   * @param key para key
   * @param defaultVal para default value
   * @return SharedPreference中保存的Value
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> getSpValue(filename: String, context: Context, key: String, defaultVal: T): T {
    val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    // The branch is picked by the runtime type of defaultVal, so an Int default on a key stored as
    // Long fails inside the platform getter.
    val res: Any? = when (defaultVal) {
      is Boolean -> sharedPreferences.getBoolean(key, defaultVal)
      is String -> sharedPreferences.getString(key, defaultVal)
      is Int -> sharedPreferences.getInt(key, defaultVal)
      is Long -> sharedPreferences.getLong(key, defaultVal)
      is Float -> sharedPreferences.getFloat(key, defaultVal)
      is Set<*> -> sharedPreferences.getStringSet(key, defaultVal as Set<String>)
      else -> throw IllegalArgumentException("Unrecognized default value $defaultVal")
    }
    // Unchecked cast: T comes from defaultVal, so the stored type must match the default's type.
    return res as T
  }

  /**
   * 向SharedPreference中添加键值对.
   *
   * @param filename para file name
   * @param context para context
   * @param key para key
   * @param value para value
   */
  fun <T> putSpValue(filename: String, context: Context, key: String, value: T) {
    val editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit()
    when (value) {
      is Boolean -> editor.putBoolean(key, value)
      is String -> editor.putString(key, value)
      is Int -> editor.putInt(key, value)
      is Long -> editor.putLong(key, value)
      is Float -> editor.putFloat(key, value)
      is Set<*> -> {
        // Storing a Set first removes the previous value under the same key; other keys in the
        // file are kept.
        editor.remove(key)
        editor.putStringSet(key, value as Set<String>)
      }
      else -> throw UnsupportedOperationException("Unrecognized value $value")
    }
    // apply() writes asynchronously and reports no result; use putSpValueOnMain when the caller
    // needs the outcome.
    editor.apply()
  }

  /**
   * Same as putSpValue, including the remove before a Set, but writes synchronously and returns
   * whether the commit succeeded.
   */
  fun <T> putSpValueOnMain(
    filename: String,
    context: Context,
    key: String,
    value: T
  ): Boolean {
    val editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit()
    when (value) {
      is Boolean -> editor.putBoolean(key, value)
      is String -> editor.putString(key, value)
      is Int -> editor.putInt(key, value)
      is Long -> editor.putLong(key, value)
      is Float -> editor.putFloat(key, value)
      is Set<*> -> {
        editor.remove(key)
        editor.putStringSet(key, value as Set<String>)
      }
      else -> throw UnsupportedOperationException("Unrecognized value $value")
    }
    // commit() blocks the calling thread until the file is written.
    return editor.commit()
  }

  /**
   * 根据key值删除sharedPreference中对应的val.
   *
   * @param filename para filename
   * @param context para context
   * @param key para key
   */
  fun removeSpValue(filename: String, context: Context, key: String) {
    val sharedPreference = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    sharedPreference.edit().remove(key).apply()
  }

  /**
   * 清除所有内容.
   *
   * @param filename para filename
   * @param context para context
   */
  fun clearSpValue(filename: String, context: Context) {
    val sharedPreference = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    sharedPreference.edit().clear().apply()
  }
}
