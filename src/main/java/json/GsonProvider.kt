package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Builds the Gson used to read responses.
 */
class GsonProvider {
    /**
     * serializeNulls only affects writing, where null fields appear as explicit nulls; reading is
     * unchanged.
     */
    fun createGson(): Gson = GsonBuilder().serializeNulls().create()
}
