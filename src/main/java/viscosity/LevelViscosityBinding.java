/*
 * Pairs an untyped delegate with the type number it was built for; both are set once in the
 * constructor and never change.
 */
package viscosity;

/** The radio group of a level settings dialog (26: viscosity, 25: display type), held for its listeners. */
public final class LevelViscosityBinding {
    public final Object delegate;
    public final int type;

    public LevelViscosityBinding(Object delegate, int type) {
        this.delegate = delegate;
        this.type = type;
    }
}
