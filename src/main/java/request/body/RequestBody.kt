/*
 * Builds HTTP request bodies that report a content type and length and write their bytes to a
 * BufferedSink. Subclasses supply contentType and writeTo, and the companion wraps a String,
 * ByteString or byte-array slice in an anonymous subclass. The String path encodes the text to
 * bytes and hands off to the byte-array builder. The deprecated c, d and e only forward to those
 * extensions, with the content argument moved first.
 */
package request.body

import eh.BufferedSink
import java.nio.charset.Charset
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import okio.ByteString

/** Supplies the content of an HTTP request. Instances must implement [writeTo]. */
abstract class RequestBody {
  /** Returns the Content-Type header for this body. */
  abstract fun contentType(): MediaType?

  /**
   * Returns the number of bytes that will be written to `sink` in a call to [writeTo], or -1 if
   * that count is unknown.
   */
  open fun contentLength(): Long = -1L

  /**
   * Writes the content of this request to `sink`.
   */
  abstract fun writeTo(sink: BufferedSink)

  /**
   * Returns true if this body expects at most one call to [writeTo].
   */
  open fun isOneShot(): Boolean = false

  /**
   * Returns true if this body is a duplex body.
   */
  open fun isDuplex(): Boolean = false

  /**
   * Java sees the three extensions as static RequestBody.create overloads, with each receiver
   * becoming the first parameter.
   */
  companion object {
    @JvmStatic
    @Deprecated(
      message = "Moved to extension function. Put the 'content' argument first to fix Java",
      replaceWith = ReplaceWith(
        expression = "content.toRequestBody(contentType)",
        imports = arrayOf("okhttp3.RequestBody.Companion.toRequestBody")),
      level = DeprecationLevel.WARNING)
    fun c(contentType: MediaType?, content: String): RequestBody {
      return content.toRequestBody(contentType)
    }

    @JvmStatic
    @Deprecated(
      message = "Moved to extension function. Put the 'content' argument first to fix Java",
      replaceWith = ReplaceWith(
        expression = "content.toRequestBody(contentType)",
        imports = arrayOf("okhttp3.RequestBody.Companion.toRequestBody")),
      level = DeprecationLevel.WARNING)
    fun d(contentType: MediaType?, content: ByteString): RequestBody {
      return content.toRequestBody(contentType)
    }

    @JvmStatic
    @JvmOverloads
    @Deprecated(
      message = "Moved to extension function. Put the 'content' argument first to fix Java",
      replaceWith = ReplaceWith(
        expression = "content.toRequestBody(contentType, offset, byteCount)",
        imports = arrayOf("okhttp3.RequestBody.Companion.toRequestBody")),
      level = DeprecationLevel.WARNING)
    fun e(
      contentType: MediaType?,
      content: ByteArray,
      offset: Int = 0,
      byteCount: Int = content.size
    ): RequestBody {
      return content.toRequestBody(contentType, offset, byteCount)
    }

    @JvmStatic
    @JvmName("create")
    fun String.toRequestBody(contentType: MediaType?): RequestBody {
      // A null contentType gives UTF-8 bytes and no type. A type that names a charset is kept, and
      // that charset encodes the text. Otherwise the type's string form plus "; charset=utf-8",
      // e.g. "text/plain; charset=utf-8", goes to MediaType.g.b, whose result becomes the body's
      // type, and the text is encoded as UTF-8.
      var sampleRate = contentType
      var sampleBits: Charset = Charsets.UTF_8
      if (sampleRate != null) {
        val resolvedCharset = sampleRate.charset()
        if (resolvedCharset == null) {
          sampleRate = MediaType.g.b("$sampleRate; charset=utf-8")
        } else {
          sampleBits = resolvedCharset
        }
      }
      val sampleBytes = toByteArray(sampleBits)
      return sampleBytes.toRequestBody(sampleRate, 0, sampleBytes.size)
    }

    @JvmStatic
    @JvmName("create")
    fun ByteString.toRequestBody(contentType: MediaType?): RequestBody {
      return object : RequestBody() {
        override fun contentType(): MediaType? = contentType

        override fun contentLength(): Long = this@toRequestBody.A().toLong()

        override fun writeTo(sink: BufferedSink) {
          sink.y0(this@toRequestBody)
        }
      }
    }

    @JvmStatic
    @JvmName("create")
    @JvmOverloads
    fun ByteArray.toRequestBody(
      contentType: MediaType? = null,
      offset: Int = 0,
      byteCount: Int = size
    ): RequestBody {
      sg.b_2.i(size.toLong(), offset.toLong(), byteCount.toLong())
      // The body keeps the array, offset and byteCount and reads the array only in writeTo.
      // contentLength is byteCount whatever the array's size, e.g. 10 for offset 4 and byteCount
      // 10 on a 20-byte array.
      return object : RequestBody() {
        override fun contentType(): MediaType? = contentType

        override fun contentLength(): Long = byteCount.toLong()

        override fun writeTo(sink: BufferedSink) {
          sink.write(this@toRequestBody, offset, byteCount)
        }
      }
    }
  }
}
