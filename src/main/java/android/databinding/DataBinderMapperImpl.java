package android.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler would generate it
 * for the app. It joins the app's own mapper (com.garlelor.driver.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garlelor.driver.DataBinderMapperImpl());
    }
}
