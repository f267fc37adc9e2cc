/*
 * Narrows Kotlin's Function3 to an untyped three-argument invoke over Objects.
 */
package app.functions;

public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
