/*
 * On each source value, asks function for a LiveData and moves the mediator's subscription to it.
 * The new source's values are forwarded through setValue.
 */
package androidx.lifecycle;

import androidx.arch.core.util.Function;

/**
 * The switch-map step of a mediator: each value of the source is mapped to a new live value, which
 * the mediator follows instead of the previous one.
 */
public final class SwitchMapObserver implements Observer<Object> {
    public final Function<Object, LiveData<Object>> function;
    public final MediatorLiveData<Object> mediator;
    private LiveData<Object> current;

    public SwitchMapObserver(Function function, MediatorLiveData mediator) {
        this.function = function;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(Object value) {
        LiveData<Object> next = function.apply(value);
        // The same instance as before keeps the existing subscription. A null result just drops
        // the old source and follows nothing.
        if (next == current) {
            return;
        }
        if (current != null) {
            mediator.removeSource(current);
        }
        current = next;
        if (current != null) {
            mediator.addSource(current, mediator::setValue);
        }
    }
}
