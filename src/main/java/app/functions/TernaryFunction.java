package app.functions;

import app.callable.CallableMarker;

/**
 * Three-argument callable; all arguments and the result are untyped Object.
 */
public interface TernaryFunction extends CallableMarker {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
