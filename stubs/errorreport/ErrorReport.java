// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package errorreport;

public class ErrorReport {
    public String errorMessage;
    public String fileName;
    public Long timestamp;
}
