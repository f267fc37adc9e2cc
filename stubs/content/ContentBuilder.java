// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package content;

public interface ContentBuilder {
    ContentData build();

    void setLinkUri(android.net.Uri linkUri);

    void setSource(int source);

    void setExtras(android.os.Bundle extras);
}
