/*
 * An OkHttp interceptor that signs each request it sees with an HMAC-SHA256 signature and sends
 * the signed request on in its place. intercept fills one header map with fixed values, a
 * millisecond timestamp, a random nonce, the host and the app key. It adds a Content-MD5 when the
 * body has a known, non-zero length. For POST form bodies it also collects the form fields. These
 * go to SignStringBuilder to build the string to sign, and the signature is added to the same map
 * before it becomes the request's headers.
 */
package app.net.signing

import android.util.Base64
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.HashMap
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * appKey is sent as X-Ca-Key, while appSecret is used only as the HMAC key and is not put in any
 * header.
 */
class SignInterceptor(@JvmField val appKey: String, @JvmField val appSecret: String) : Interceptor {
    /**
     * Returns the Base64 text of the 16-byte MD5 digest; 16 bytes encode to exactly 24 characters
     * (ceil(16/3)*4), so the copy takes the whole encoding.
     */
    fun contentMd5(bs: ByteArray): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.reset()
            messageDigest.update(bs)
            val base64Content =
                Base64.encode(messageDigest.digest(), Base64.DEFAULT)
            // Keep only the 24 Base64 characters, without the trailing line break
            val md5Result = ByteArray(24)
            System.arraycopy(base64Content, 0, md5Result, 0, 24)
            md5Result.toString(SignConstants.charset)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException("unknown algorithm MD5")
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val headerMap = HashMap<String, String>()

        val currentDate = Date()
        headerMap["Accept"] = "application/json"
        headerMap["User-Agent"] = "schoolexandroid"

        headerMap["X-Ca-Timestamp"] = currentDate.time.toString()
        headerMap["X-Ca-Nonce"] = UUID.randomUUID().toString()
        headerMap["Host"] = request.url().host()
        headerMap["X-Ca-Key"] = appKey
        headerMap["CA_VERSION"] = "1"
        headerMap["Content-Type"] = "application/x-www-form-urlencoded"

        try {
            if (request.body() != null) {
                // contentLength() can be -1 for an unknown length, so such bodies, like empty
                // ones, get no Content-MD5.
                if (request.body()!!.contentLength() > 0) {
                    val buffer = Buffer()
                    request.body()!!.writeTo(buffer)
                    val md5String = contentMd5(buffer.readByteArray())
                    headerMap["Content-MD5"] = md5String
                }
            }
        } catch (e: IOException) {
            // A failure while reading the body is only logged, and the request is still signed
            // without Content-MD5.
            e.printStackTrace()
        }

        var bodyParams: HashMap<String, String>? = null

        // Other methods and body types leave bodyParams null; if a form repeats a name, the last
        // value wins.
        if (request.method() == "POST" && request.body() is FormBody) {
            bodyParams = HashMap()
            for (i in 0..(request.body() as FormBody).size() - 1) {
                bodyParams[(request.body() as FormBody).name(i)] =
                    (request.body() as FormBody).value(i)
            }
        }

        val signature: String
        try {
            val hmacSv = Mac.getInstance("hmacSha256")
            val key =
                appSecret.toByteArray(SignConstants.charset)
            val secretKeySpec = SecretKeySpec(key, "HmacSHA256")
            hmacSv.init(secretKeySpec)
            val signStr =
                SignStringBuilder.buildStringToSign(request.method(), headerMap, request.url(), bodyParams)
            val signData = signStr.toByteArray(SignConstants.charset)
            // NO_WRAP keeps line breaks out of the signature, which goes into a header.
            val signDataBase64 = Base64.encode(hmacSv.doFinal(signData), Base64.NO_WRAP)
            signature = signDataBase64.toString(SignConstants.charset)
        } catch (e: Exception) {
            // Any failure while signing becomes an unchecked exception and ends the call.
            throw RuntimeException(e)
        }

        headerMap["X-Ca-Signature"] = signature

        // Re-encode every non-empty header value into the header charset
        for (header in headerMap.keys) {
            val `val` = headerMap[header]
            if (`val` != null && `val`.isNotEmpty()) {
                // Replacing the value of an existing key is not a structural change, so this loop
                // over keys does not throw ConcurrentModificationException.
                headerMap[header] = `val`.toByteArray(SignConstants.charset)
                    .toString(SignConstants.headerCharset)
            }
        }

        // The signed headers replace all headers of the original request
        val build = request.newBuilder().headers(Headers.of(headerMap)).build()

        return chain.proceed(build)
    }
}
