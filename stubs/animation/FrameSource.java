// Stands in for Lottie's internal animation.keyframe KeyframesWrapper.
package animation;

public interface FrameSource {
    java.util.List getList();

    boolean isTrivial();
}
