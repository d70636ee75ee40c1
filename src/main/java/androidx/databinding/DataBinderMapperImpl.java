package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's own mapper, which brings the
 * adapters' mapper through collectDependencies (the data-binding compiler writes this class in a
 * normal build).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanmefen.aivoicetranslator.aitranslateapp.DataBinderMapperImpl());
  }
}
