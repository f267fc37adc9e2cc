package app.functions;

import app.callable.CallableMarker;

/**
 * Two-argument callable; both arguments and the result are untyped Object.
 */
public interface BinaryFunction extends CallableMarker {
   Object invoke(Object arg1, Object arg2);
}
