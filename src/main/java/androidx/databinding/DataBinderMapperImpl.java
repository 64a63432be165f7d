package androidx.databinding;

/**
 * The app's entry mapper, which the data-binding compiler writes for each app: DataBindingUtil
 * looks it up by this name and reaches every module's mapper through the app module's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrovel.photosgallery.DataBinderMapperImpl());
  }
}
