package app.functions;

/**
 * Declares no methods; implementing it only adds the kotlin.Function type.
 */
public interface FunctionMarker extends kotlin.Function<Object> {
}
