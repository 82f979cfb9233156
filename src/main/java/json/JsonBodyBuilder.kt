package json

import com.google.gson.JsonObject

/**
 * Collects request fields into a JSON object; toString() gives the JSON text of the request body.
 * Fields set to null are left out.
 */
class JsonBodyBuilder {
    private val json = JsonObject()

    fun put(key: String, value: Any?): JsonBodyBuilder {
        // Booleans and numbers stay JSON primitives. Anything else is sent as its toString()
        // string, so nested objects lose their structure.
        when (value) {
            // Null adds nothing and keeps any earlier value under that key.
            null -> {}
            is Boolean -> json.addProperty(key, value)
            is Number -> json.addProperty(key, value)
            else -> json.addProperty(key, value.toString())
        }
        return this
    }

    fun addString(key: String, value: String?) = put(key, value)

    fun set(key: String, value: Any?) = put(key, value)

    fun addBoolean(key: String, value: Boolean) = put(key, value)

    override fun toString(): String = json.toString()
}
