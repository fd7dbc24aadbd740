package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's mapper; the app mapper's
 * collectDependencies brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solbeno.goodnovel.DataBinderMapperImpl());
  }
}
