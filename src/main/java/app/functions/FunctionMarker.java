package app.functions;

import app.callable.CallableMarker;

/**
 * Declares no methods; implementing it only adds the CallableMarker type.
 */
public interface FunctionMarker extends CallableMarker {
}
