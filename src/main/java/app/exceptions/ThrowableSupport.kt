/*
 * Lets callers attach a suppressed exception through Throwable's addSuppressed, found once by
 * reflection, and supplies a default Random from the Kotlin runtime's fallback thread-local
 * generator, which the suppressed visibility checks make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.exceptions

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random
import java.lang.reflect.Method

public abstract class ThrowableSupport {

    public open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // The safe call turns this into a no-op when the lookup found no matching method.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    public open fun newDefault(): Random {
        return FallbackThreadLocalRandom()
    }

    // Throwable's suppressed-exception methods, looked up by reflection; null when not present.
    private object SuppressedMethods {
        /**
         * Matches by name and a last parameter of type Throwable; the first public method that
         * matches wins.
         */
        public val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.lastOrNull() == Throwable::class.java
            }

        public val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }
    }
}
