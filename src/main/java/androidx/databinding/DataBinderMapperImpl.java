package androidx.databinding;

/**
 * The app's data-binding mapper (what the data-binding compiler would generate): DataBindingUtil asks it for the
 * binding of a layout; it asks the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garmeza.fantasy.cricket.football.kabaddi.DataBinderMapperImpl());
    }
}
