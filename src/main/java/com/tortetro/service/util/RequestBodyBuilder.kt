package com.tortetro.service.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects named values, in the order added, into one JSON object request body.
 * Strings, numbers and booleans keep their JSON type; a null value is left out.
 */
class RequestBodyBuilder {

    private val params = LinkedHashMap<String, Any?>()

    fun addParams(key: String, value: Any?): RequestBodyBuilder {
        params[key] = value
        return this
    }

    fun toJson(): String = gson.toJson(params)

    fun build(): RequestBody = toJson().toRequestBody(JSON)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val gson = Gson()
    }
}
