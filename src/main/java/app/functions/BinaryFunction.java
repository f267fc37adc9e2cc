/*
 * Narrows Kotlin's Function2 to an untyped two-argument invoke over Objects.
 */
package app.functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
   Object invoke(Object arg1, Object arg2);
}
