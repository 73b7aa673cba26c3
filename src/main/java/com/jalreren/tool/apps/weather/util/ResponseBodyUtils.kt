package com.jalreren.tool.apps.weather.util

import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

object ResponseBodyUtils {

    /**
     * The body as a stream. A gzip body that OkHttp left compressed (its Content-Encoding header
     * is still present) is unzipped on the way.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getInputStream(response: Response): InputStream {
        val body = response.body ?: throw IOException("empty body")
        val stream = body.byteStream()
        return if ("gzip".equals(response.header("Content-Encoding"), true)) GZIPInputStream(stream) else stream
    }
}
