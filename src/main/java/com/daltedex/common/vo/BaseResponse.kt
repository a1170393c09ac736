/*
 * Holds a server reply and converts it into a Resource.
 */
package com.daltedex.common.vo

import app.resource.Resource
import app.resource.Status
import app.network.api.ApiException

data class BaseResponse<T>(
    val errorId: Int,
    val message: String,
    val isSuccess: Boolean,
    val data: T?
) {
    /**
     * Failure drops data and errorId; only message survives, wrapped in an ApiException.
     */
    fun map(): Resource<T> = if (this.isSuccess)
        Resource(Status.SUCCESS, this.data, null)
    else
        Resource(Status.ERROR, null, ApiException(this.message))
}
