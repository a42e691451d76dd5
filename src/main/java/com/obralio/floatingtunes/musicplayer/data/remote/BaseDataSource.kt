package com.obralio.floatingtunes.musicplayer.data.remote

import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

import retrofit2.Response

/**
 * Runs one Retrofit call and wraps its outcome: SUCCESS with the body when the call succeeds with
 * a body, otherwise ERROR with a message; an exception also becomes ERROR.
 */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return Resource(Resource.Status.SUCCESS, body, null)
            }
            return error(" ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(message: String): Resource<T> {
        LogggUtil.e("BaseDataSource", message)
        return Resource(Resource.Status.ERROR, null, "Network call has failed for a following reason: $message")
    }
}
