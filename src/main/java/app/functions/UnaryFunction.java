package app.functions;

import app.callable.CallableMarker;

/**
 * One-argument callable taking and returning Object; callers must cast the result.
 */
public interface UnaryFunction extends CallableMarker {
   Object invoke(Object arg);
}
