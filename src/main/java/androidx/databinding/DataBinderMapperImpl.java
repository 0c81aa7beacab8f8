package androidx.databinding;

/**
 * The entry that DataBindingUtil loads: what a data-binding build generates for the application,
 * handing on to the module's mapper (and, through it, to the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tortetro.urho.DataBinderMapperImpl());
  }
}
