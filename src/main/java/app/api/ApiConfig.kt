/*
 * Holds the process-wide API base URL, taken from a system property when set.
 */
package app.api

object ApiConfig {
    /**
     * 全局 Base URL，可在运行时修改。
     */
    var baseUrl: String = System.getProperty("talmefen.baseUrl") ?: "https://api.service.example/"
}
