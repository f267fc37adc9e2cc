package app.functions;

import app.callable.CallableMarker;

/**
 * Has no members; it serves purely as a CallableMarker subtype for implementers.
 */
public interface FunctionTag extends CallableMarker {
}
