/*
 * Loading states for a language list: idle, loading, success with the list, or error.
 */
package app.common

sealed class LanguageState {
    object Idle : LanguageState()
    object Loading : LanguageState()
    class Success(val response: List<*>) : LanguageState(
    )

    class Error(val e: Throwable) : LanguageState()

}
