/*
 * Encodes strings as EAN-13, CODE_39, QR or CODE_128 barcodes with ZXing writers and turns each
 * resulting matrix into a black-and-white bitmap through bitMatrix2Bitmap. Every public encoder
 * catches any exception, prints it and returns null, so callers must check for null.
 */
package com.dorritor.ja.catalogue.helper

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.EAN13Writer
import com.journeyapps.barcodescanner.BarcodeEncoder

object ZXingHelper {
    fun barcodeFormatCode(str: String, width: Int, height: Int): Bitmap? {
        val format: BarcodeFormat = BarcodeFormat.EAN_13
        return try {
            // EAN13Writer takes 12 digits or 13 with a valid check digit; anything else throws and
            // returns null.
            bitMatrix2Bitmap(EAN13Writer().encode(str, format, width, height))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun barcodeFormatLongCode(str: String, width: Int, height: Int): Bitmap? {
        val format: BarcodeFormat = BarcodeFormat.CODE_39
        var barcodeEncoder: BarcodeEncoder? = null
        return try {
            barcodeEncoder = BarcodeEncoder()
            bitMatrix2Bitmap(barcodeEncoder.encode(str, format, width, height))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun qrFormatCode(str: String, width: Int, height: Int): Bitmap? {
        val format = BarcodeFormat.QR_CODE
        return try {
            // MultiFormatWriter dispatches on format to the QR writer; long content can yield a
            // matrix larger than width by height.
            bitMatrix2Bitmap(MultiFormatWriter().encode(str, format, width, height))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun barcodeFormatCodeToUpdateVersion(str: String, width: Int, height: Int): Bitmap? {
        val format: BarcodeFormat = BarcodeFormat.CODE_128
        return try {
            bitMatrix2Bitmap(Code128Writer().encode(str, format, width, height))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Requires a non-null matrix. Pixels are stored row by row, so with w = 200 the module at row
     * 2, column 5 lands at index 405.
     */
    private fun bitMatrix2Bitmap(matrix: BitMatrix?): Bitmap {
        val w = matrix!!.width
        val h = matrix.height
        val rawData = IntArray(w * h)
        for (i in 0 until h) {
            for (j in 0 until w) {
                // matrix[j, i] reads x = j, y = i, so j is the column and i the row; set modules
                // become black.
                val color: Int = if (matrix[j, i]) {
                    Color.BLACK
                } else Color.WHITE
                rawData[i * w + j] = color
            }
        }
        val bitmap =
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // A stride of w matches the row layout of rawData, so all h rows are copied starting at
        // (0, 0).
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h)
        return bitmap
    }
}
