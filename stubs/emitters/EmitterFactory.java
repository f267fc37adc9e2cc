// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package emitters;

public interface EmitterFactory {
    Object createEmitterFlow(Emitter emitter);
}
