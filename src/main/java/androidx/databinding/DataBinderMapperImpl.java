package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norbetro.yingjia.DataBinderMapperImpl());
  }
}
