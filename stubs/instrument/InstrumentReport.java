// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package instrument;

public class InstrumentReport {
    public boolean isValid() {
        return false;
    }
}
