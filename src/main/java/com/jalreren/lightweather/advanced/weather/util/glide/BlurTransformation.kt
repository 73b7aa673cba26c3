package com.jalreren.lightweather.advanced.weather.util.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Blurs an image with a box blur of the given radius in pixels, run twice across and down. The
 * image is shrunk by 4 first, which makes it faster and the blur wider.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    private val sampling = 4

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = max(1, toTransform.width / sampling)
        val h = max(1, toTransform.height / sampling)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        if (small !== toTransform) small.recycle()
        repeat(2) {
            boxBlur(pixels, w, h, 1, w)
            boxBlur(pixels, h, w, w, 1)
        }
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, w, 0, 0, w, h)
        return result
    }

    /**
     * Averages each pixel of every line with the [radius] pixels on either side (edges repeat).
     * A line has [length] pixels [step] apart; [lines] lines start [lineStep] apart.
     */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val r = min(radius, length - 1)
        val line = IntArray(length)
        val window = 2 * r + 1
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until length) line[i] = pixels[base + i * step]
            var a = 0; var red = 0; var g = 0; var b = 0
            for (k in -r..r) {
                val p = line[k.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                pixels[base + i * step] =
                    ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                val out = line[max(i - r, 0)]
                val next = line[min(i + r + 1, length - 1)]
                a += (next ushr 24) - (out ushr 24)
                red += ((next shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((next shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (next and 0xFF) - (out and 0xFF)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius * 1000

    private companion object {
        const val ID = "com.jalreren.lightweather.advanced.weather.util.glide.BlurTransformation."
    }
}
