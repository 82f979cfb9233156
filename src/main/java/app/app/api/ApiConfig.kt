package app.api

object ApiConfig {
    /**
     * 全局 Base URL，可在运行时修改。
     */
    var baseUrl: String = "https://api.service.example/"
}
