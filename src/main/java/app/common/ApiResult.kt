/*
 * Request states: idle, loading, a successful list response, or a failure carrying its throwable.
 */
package app.common

sealed class ApiResult {
    object Idle : ApiResult()
    object Loading : ApiResult()
    data class Success(val response: ArrayList<*>) : ApiResult()
    data class Fail(val e: Throwable) : ApiResult()
}
