package androidx.databinding;

// Stands in for data-binding compiler output: the merged mapper DataBindingUtil loads, over the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new ae.torvevik.dawak.DataBinderMapperImpl());
    }
}
