// Stands in for Lottie's internal value.Keyframe.
package keyframe;

public interface AnimationFrame {
    boolean isConstant();
}
