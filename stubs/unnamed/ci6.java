// Adapter: minified name of androidx.lifecycle.LiveData; of() hands on every value of the real LiveData (Room's createLiveData).
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class ci6<T> extends MediatorLiveData<T> {
    public static <T> ci6<T> of(LiveData<T> source) {
        if (source instanceof ci6) {
            return (ci6<T>) source;
        }
        ci6<T> data = new ci6<>();
        data.addSource(source, data::setValue);
        return data;
    }
}
