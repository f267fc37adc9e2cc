// Stands in for a library-internal type that the app's merged library copies name (TorchControl): a MutableLiveData (k = setValue, l = postValue).
package androidx.lifecycle;

public class f0_2 extends MutableLiveData<Object> {
    public f0_2(Object value) {
        super(value);
    }

    public void k(Object value) {
        setValue(value);
    }

    public void l(Object value) {
        postValue(value);
    }
}
