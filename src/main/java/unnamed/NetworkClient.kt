/*
 * One shared ApiService for the whole process.
 */
package unnamed

import com.jallenia.base.net.RetrofitFactory

/**
 * Holds the app server's api client, made on first use (so "server.url" set before then applies).
 */
object NetworkClient {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * instance.
     */
    private val api: ApiService by lazy {
        RetrofitFactory.getInstance().create("https://api-service.example/", ApiService::class.java)
    }

    @JvmStatic
    fun getApiService(): ApiService = api
}
