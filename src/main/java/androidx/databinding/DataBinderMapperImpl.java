package androidx.databinding;

/**
 * The root data-binding mapper that DataBindingUtil creates, as the data binding compiler writes
 * it for the app: it hands on to the app's mapper (and through it to the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garsarel.DataBinderMapperImpl());
  }
}
