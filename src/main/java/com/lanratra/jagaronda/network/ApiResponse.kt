/*
 * Holds a request's state as one immutable value: LOADING empty, SUCCESS with JSON, or ERROR with
 * a throwable.
 */
package com.lanratra.jagaronda.network

import com.google.gson.JsonElement

/**
 * The private constructor forces use of the factories, so data and error are never both set.
 */
class ApiResponse private constructor(val status: Status, val data: JsonElement?, val error: Throwable?) {

    companion object {
        fun loading(): ApiResponse {
            return ApiResponse(Status.LOADING, null, null)
        }

        fun success(data: JsonElement): ApiResponse {
            return ApiResponse(Status.SUCCESS, data, null)
        }

        fun error(error: Throwable): ApiResponse {
            return ApiResponse(Status.ERROR, null, error)
        }
    }

}
