package app.net.signing

import java.nio.charset.Charset

/** Charsets of the request signature: the signed text in UTF-8, header values re-encoded as ISO-8859-1. */
object SignConstants {
    @JvmField
    val charset: Charset = Charsets.UTF_8

    @JvmField
    val headerCharset: Charset = Charsets.ISO_8859_1
}
