// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package reveal;

public class RevealInfo {
    public float centerX;
    public float centerY;
    public float radius;

    public RevealInfo(RevealInfo other) {
        this.centerX = other.centerX;
        this.centerY = other.centerY;
        this.radius = other.radius;
    }
    public RevealInfo() {
    }
}
