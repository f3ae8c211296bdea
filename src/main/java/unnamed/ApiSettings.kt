package unnamed

/** Where the service lives: the code's host unless the `api.baseUrl` system property points elsewhere. */
object ApiSettings {
    /**
     * The property is read on every access, so setting it later still takes effect.
     */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("api.baseUrl", "https://service.example")
}
