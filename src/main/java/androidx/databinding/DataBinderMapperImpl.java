package androidx.databinding;

/**
 * The program's generated entry mapper: DataBindingUtil creates this class and it hands every
 * lookup on to the app module's mapper (which adds the library adapters' mapper itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.gs.sscclient.DataBinderMapperImpl());
  }
}
