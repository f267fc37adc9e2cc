package app.functions;

/**
 * Has no members; it serves purely as a kotlin.Function subtype for implementers.
 */
public interface FunctionTag extends kotlin.Function<Object> {
}
