/*
 * One factory per process, made on first use, shares one OkHttpClient across all services; each
 * create builds a new Retrofit with Gson conversion.
 */
package com.jallenia.base.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit clients. The system property "server.url" (e.g. http://127.0.0.1:8080/)
 * points every client at that server instead of the host the caller names.
 */
class RetrofitFactory private constructor() {
    private val client = OkHttpClient.Builder().build()

    fun <T> create(baseUrl: String, service: Class<T>): T {
        val url = System.getProperty("server.url") ?: baseUrl
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        private val factory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = factory
    }
}
