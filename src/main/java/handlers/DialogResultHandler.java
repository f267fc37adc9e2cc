/*
 * Acts as a dialog's result callback. Whatever argument it receives, it makes the bubble level
 * fragment reload its display type and returns Unit, as a Kotlin (T) -> Unit expects.
 */
package handlers;

import app.functions.UnaryFunction;
import kotlin.Unit;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;

/** The bubble level's display-type dialog closed with a choice (kind 6): the level shows it at once. */
public final class DialogResultHandler implements UnaryFunction {
    public final BubbleLevelFragment fragment;
    public final int kind;

    public DialogResultHandler(BubbleLevelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        fragment.loadDisplayType();
        return Unit.INSTANCE;
    }
}
