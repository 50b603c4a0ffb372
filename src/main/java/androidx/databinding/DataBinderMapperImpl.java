package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: this app's layouts, then the libraries' ones
 * (through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixnora.xianx.base.DataBinderMapperImpl());
  }
}
