package app.functions;

import app.callable.CallableMarker;

/**
 * Zero-argument callable; the result is an untyped Object, so callers must cast it.
 */
public interface NullaryFunction extends CallableMarker {
   Object invoke();
}
