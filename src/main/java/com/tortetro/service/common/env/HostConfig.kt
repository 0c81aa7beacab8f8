package com.tortetro.service.common.env

/**
 * Where the REST API lives. A setting: the JVM system property "app.host" (for example
 * http://127.0.0.1:8080/), else the default host. It must end with "/".
 */
object HostConfig {

    private const val DEFAULT_API_HOST = "https://t.travel.example/"

    /** The "app.host" setting, where one is given. */
    private val setting: String?
        get() = System.getProperty("app.host")?.takeIf { it.isNotBlank() }

    @JvmStatic
    val API_HOST: String
        get() = setting ?: DEFAULT_API_HOST

    /** The given socket address, or its path on the "app.host" setting's host (ws for http). */
    @JvmStatic
    fun socketUrl(address: String): String = setting
        ?.let { it.replaceFirst(Regex("^http"), "ws") + address.substringAfter("://").substringAfter("/") }
        ?: address
}
