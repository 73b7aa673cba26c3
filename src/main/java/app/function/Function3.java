/*
 * Contract for a callable that takes three typed arguments in order and returns R, as a Kotlin
 * Function.
 */
package app.function;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
