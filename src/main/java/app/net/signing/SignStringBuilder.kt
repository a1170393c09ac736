package app.net.signing

import okhttp3.HttpUrl

/**
 * The text that [SignInterceptor] signs: the method, the standard headers, every `X-Ca-` header
 * (sorted by name) and the path with its query and form parameters sorted by name.
 */
object SignStringBuilder {
    private const val LF = "\n"

    @JvmStatic
    fun buildStringToSign(method: String, headers: Map<String, String>, url: HttpUrl, bodyParams: Map<String, String>?): String {
        val sb = StringBuilder(method.uppercase()).append(LF)
        for (name in listOf("Accept", "Content-MD5", "Content-Type", "Date")) {
            headers[name]?.let { sb.append(it) }
            sb.append(LF)
        }
        headers.keys.filter { it.startsWith("X-Ca-") }.sorted().forEach { sb.append(it).append(':').append(headers[it]).append(LF) }
        val params = sortedMapOf<String, String?>()
        for (name in url.queryParameterNames()) params[name] = url.queryParameter(name)
        bodyParams?.let { params.putAll(it) }
        sb.append(url.encodedPath())
        if (params.isNotEmpty()) {
            sb.append('?').append(params.entries.joinToString("&") { (k, v) -> if (v.isNullOrEmpty()) k else "$k=$v" })
        }
        return sb.toString()
    }
}
