/*
 * Builds Retrofit services whose RxJava Singles report every failure in one form. createService
 * adds Gson conversion and the adapter factory below. For each service method, that factory asks
 * the stock RxJava2 adapter for an adapter. When the result is a Single, it adds a check of the
 * decoded body and turns any error into a NetworkException. Other return types pass through
 * unchanged.
 */
package com.talrara.homeaudit.common.rest

import android.content.Context

import com.google.gson.JsonParser
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.rest.exceptions.NetworkException
import com.talrara.homeaudit.common.rest.response.BaseResponse

import io.reactivex.Single

import java.io.IOException
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit service on the server behind the string resource base_url. Every failure of its
 * calls arrives as a NetworkException.
 */
fun <T> createService(service: Class<T>, context: Context): T = Retrofit.Builder()
    .baseUrl(context.getString(R.string.base_url))
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(NetworkCallAdapterFactory(context.applicationContext))
    .build()
    .create(service)

/**
 * Wraps the RxJava2 adapter: a Single fails with a NetworkException whose description is the
 * server's "message", or a string resource when no server answered or its answer was unusable.
 */
private class NetworkCallAdapterFactory(private val context: Context) : CallAdapter.Factory() {

    // Handles the return types and the call mechanics; this class only reshapes the Singles it
    // returns.
    private val rxFactory = RxJava2CallAdapterFactory.create()

    // Returning null when the RxJava2 factory cannot handle the type lets Retrofit try the next
    // factory, or fail for that method.
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val delegate = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        // Delegation keeps the RxJava2 adapter's responseType; only adapt is replaced.
        return object : CallAdapter<Any, Any> by delegate {
            override fun adapt(call: Call<Any>): Any {
                val adapted = delegate.adapt(call)
                return if (adapted is Single<*>) {
                    // map comes before onErrorResumeNext, so a NetworkException thrown by
                    // checkValid also reaches toNetworkException, which passes it on as it is.
                    adapted.map { checkValid(it) }.onErrorResumeNext { error: Throwable -> Single.error(toNetworkException(error)) }
                } else {
                    adapted
                }
            }
        }
    }

    // Bodies that are not a BaseResponse pass unchecked. A LoginResponse with an empty token, for
    // example, fails with error_invalid_response.
    private fun checkValid(body: Any): Any {
        if (body is BaseResponse && !body.isResponseValid()) {
            throw NetworkException(context.getString(R.string.error_invalid_response))
        }
        return body
    }

    // An HTTP error status uses the server's message when its body has one. An IOException counts
    // as no connection.
    private fun toNetworkException(error: Throwable): NetworkException = when (error) {
        is NetworkException -> error
        is HttpException -> NetworkException(serverMessage(error) ?: context.getString(R.string.error_invalid_response), error)
        is IOException -> NetworkException(context.getString(R.string.error_no_connection), error)
        else -> NetworkException(context.getString(R.string.error_invalid_response), error)
    }

    // A missing body, a body that is not a JSON object, or a missing or non-string "message"
    // throws while parsing and yields null. For example, {"message":"Wrong password"} gives "Wrong
    // password".
    private fun serverMessage(error: HttpException): String? = try {
        val body = error.response()?.errorBody()?.string().orEmpty()
        JsonParser.parseString(body).asJsonObject.get("message")?.asString
    } catch (e: Exception) {
        null
    }
}
