/*
 * Narrows Kotlin's Function1 to an untyped one-argument invoke over Objects.
 */
package app.functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
   Object invoke(Object arg);
}
