/*
 * Narrows Kotlin's Function0 to an untyped no-argument invoke returning Object.
 */
package app.functions;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
   Object invoke();
}
