/*
 * Adds the app package's generated mapper during construction, so lookups through this merged
 * mapper resolve the app's layouts.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper list, which DataBindingUtil looks up under this name: the app's own
 * layouts, and through it the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ruler.bubble.level3.DataBinderMapperImpl());
    }
}
