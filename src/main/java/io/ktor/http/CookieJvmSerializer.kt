/*
 * Converts a Cookie to a byte form of Set-Cookie style attributes and back. jvmSerialize checks
 * the name, encodes the value with the cookie's own encoding and the domain, path and extension
 * values raw, then joins the non-empty pieces with "; " and ends with an $x-enc part.
 * jvmDeserialize hands the decoded text to CookieCodec.parseCookie.
 */
package io.ktor.http

import io.ktor.utils.io.JvmSerializer
import u80.CookieCodec
import va0.ListUtils

public object CookieJvmSerializer : JvmSerializer<Cookie> {
    override fun jvmDeserialize(value: ByteArray): Cookie {
        return CookieCodec.parseCookie(value.decodeToString())
    }

    override fun jvmSerialize(value: Cookie): ByteArray {
        val name = value.name
        val cookieValue = value.value
        val encoding = value.encoding
        val maxAge = value.maxAgeInt
        val expires = value.expires
        val domain = value.domain
        val path = value.path
        val secure = value.secure
        val httpOnly = value.httpOnly
        val extensions = value.extensions
        CookieCodec.validateName(name)
        val nameValuePart = name + "=" + CookieCodec.encodeValue(cookieValue.toString(), encoding)
        // Absent attributes become empty strings, so the list keeps a fixed order; the filter at
        // the end removes them.
        val maxAgePart = if (maxAge != null) "Max-Age=$maxAge" else ""
        // HTTP date form, e.g. "Sun, 06 Nov 1994 08:49:37 GMT"
        val expiresDate = if (expires != null) {
            // Day, hours, minutes and seconds are padded to two digits and the year to four, so
            // day 6 gives "06".
            expires.dayOfWeek.value + ", " +
                expires.dayOfMonth.toString().padStart(2, '0') + " " +
                expires.month.value + " " +
                expires.year.toString().padStart(4, '0') +
                " " + expires.hours.toString().padStart(2, '0') + ":" +
                expires.minutes.toString().padStart(2, '0') + ":" +
                expires.seconds.toString().padStart(2, '0') + " " +
                "GMT"
        } else {
            null
        }
        val expiresPart = if (expiresDate != null) "Expires=$expiresDate" else ""
        val parts: List<String> = ListUtils.listOf(
            arrayOf(
                nameValuePart,
                maxAgePart,
                expiresPart,
                if (domain != null) "Domain=" + CookieCodec.encodeValue(domain.toString(), CookieEncoding.RAW) else "",
                if (path != null) "Path=" + CookieCodec.encodeValue(path.toString(), CookieEncoding.RAW) else "",
                if (secure) "Secure" else "",
                if (httpOnly) "HttpOnly" else ""
            )
        )
        val extensionParts = ArrayList<String>(extensions.size)
        for (entry in extensions.entries) {
            var extension = entry.key
            CookieCodec.validateName(extension)
            val extensionValue = entry.value
            // A null value writes the bare key, so an extension ("Priority", null) becomes just
            // "Priority".
            if (extensionValue != null) {
                extension = extension + "=" + CookieCodec.encodeValue(extensionValue.toString(), CookieEncoding.RAW)
            }
            extensionParts.add(extension)
        }
        // Records the encoding the value was written with
        val encodingName = encoding.name
        // This part is never empty, so every serialized cookie ends with an $x-enc segment.
        val encodingPart = if (encodingName == null) {
            "\$x-enc"
        } else {
            "\$x-enc=" + CookieCodec.encodeValue(encodingName.toString(), CookieEncoding.RAW)
        }
        val allParts = parts + extensionParts + encodingPart
        // For example, a cookie whose only attribute is Secure joins as "name=value; Secure;
        // $x-enc=…" once the empty slots are filtered out.
        return allParts.filter { it.length > 0 }.joinToString("; ").encodeToByteArray()
    }
}
