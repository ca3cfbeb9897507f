/*
 * Clears the app's image and video caches through one public call: Glide's disk cache, then
 * Glide's memory cache, then the files under the folder the app's proxy reports as cacheRoot. When
 * called on the main thread, disk clearing is moved to a new thread. Memory clearing runs only on
 * the main thread. File deletion always runs on background threads, so the call returns before
 * that work finishes. Errors are printed and swallowed.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import java.io.File
import java.math.BigDecimal

object CacheUtil {
  private fun clearImageDiskCache(context: Context) {
    try {
      // Glide rejects disk clearing on the main thread, so there it runs on a new thread;
      // elsewhere it runs inline.
      if (Looper.myLooper()==Looper.getMainLooper()) {
        Thread {
          Glide.get(context).clearDiskCache()
        }.start()
      } else {
        Glide.get(context).clearDiskCache()
      }
    } catch (e: Exception) {
      // A failure here is only printed; the memory and video clears still run afterwards.
      e.printStackTrace()
    }
  }

  /**
   * Called from a worker thread, this clears nothing and reports nothing.
   */
  private fun clearImageMemoryCache(context: Context) {
    try {
      if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
        Glide.get(context).clearMemory()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun clearImageAndVideoAllCache(context: Context) {
    clearImageAllCache(context)
    clearVideoAllCache()
  }

  private fun clearImageAllCache(context: Context) {
    clearImageDiskCache(context)
    clearImageMemoryCache(context)
  }

  private fun clearVideoAllCache() {
    val folder  = AndroidKotlinCleanMVVMApp.getProxy().cacheRoot
    deleteFolderFile(folder)
  }

  private fun getCacheSize(file: File): String {
    return try {
      getFormatSize(getFolderSize(file).toDouble())
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }
  }

  private fun getFolderSize(file: File): Long {
    var size: Long = 0
    try {
      val fileList = file.listFiles()
      if (fileList != null) {
        for (i in fileList.indices) {
          if (fileList[i].isDirectory) {
            size = size + getFolderSize(fileList[i])
          } else {
            size += fileList[i].length()
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return size
  }

  private fun deleteFolderFile(rootFile: File) {
    try {
      // Each recursion level starts its own thread, so deletion finishes after the caller returns;
      // only regular files are deleted and folders are kept.
      Thread {
        if (rootFile.isDirectory) {
          val files = rootFile.listFiles()
          if (files != null) {
            for (file in files) {
              deleteFolderFile(file)
            }
          }
        }
        if (rootFile.isFile) {
          rootFile.delete()
        }
      }.start()
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  private fun getFormatSize(size: Double): String {
    val kiloByte = size / 1024
    if (kiloByte < 1) {
      return size.toString() + "Byte"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
      val result1 = BigDecimal(kiloByte.toString())
      return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "KB"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
      val result2 = BigDecimal(megaByte.toString())
      return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
      val result3 = BigDecimal(gigaByte.toString())
      return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "GB"
    }
    val result4 = BigDecimal(teraBytes)
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB"
  }
}
