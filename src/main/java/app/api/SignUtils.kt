/*
 * Builds request signatures: sign joins a secret, the body's fields sorted by key, a nonce, a
 * timestamp and a salt with "&", then MD5-hashes the result into lowercase hex.
 * generateRandomString provides six-character nonces, and buildSortedQuery gives the body a fixed
 * field order, so the same body always yields the same signature.
 */
package app.api

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays

import org.json.JSONObject

object SignUtils {

    /**
     * One shared instance is reused by every call to generateRandomString.
     */
    private val secureRandom = SecureRandom()

    /**
     * MD5加密算法
     */
    fun md5(str: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(str.toByteArray(charset("UTF-8")))
            var md5Bytes = digest.digest()
            val hexValue = StringBuffer()
            for (i in md5Bytes.indices) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255 and
                // prints as "ff".
                val value: Int = md5Bytes[i].toInt() and 0xff
                if (value < 16) {
                    // 如果byte是一位则在前面补零
                    hexValue.append("0").append(Integer.toHexString(value))
                } else {
                    hexValue.append(Integer.toHexString(value))
                }
            }
            hexValue.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 生成6位随机串
     */
    fun generateRandomString(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz"
        // Picks six characters one by one, each uniformly from chars.
        return (1..6)
            .map { chars[secureRandom.nextInt(chars.length)] }
            .joinToString("")
    }

    /**
     * 计算签名
     */
    fun sign(body: JSONObject?, nonce: String, timestamp: String): String {
        val secret = "YOUR_SIGN_SECRET"
        val raw = StringBuilder()
        raw.append(secret).append("&")
                .append(buildSortedQuery(body)).append("&")
                .append(nonce).append("&")
                .append(timestamp).append("&")
                .append("YOUR_SIGN_SALT")
        return md5(raw.toString())
    }

    fun buildSortedQuery(body: JSONObject?): String {
        val json =
                com.alibaba.fastjson.JSONObject.parseObject(body?.toString())
        // Sorting the keys puts fields in a fixed order, so {"b":2,"a":1} becomes "a=1&b=2".
        val keys = json.innerMap.keys.toTypedArray()
        Arrays.sort(keys)
        var sb = ""

        for (i in 0 until json.innerMap.size) {
            // Only the last pair gets no trailing "&".
            if (i == json.innerMap.size - 1)
                    sb += (keys[i] + "=" + json.innerMap[keys[i]])
            else sb += (keys[i] + "=" + json.innerMap[keys[i]] + "&")
        }
        return sb
    }
}
