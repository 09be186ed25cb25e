/*
 * Registers the app's generated mapper so binding lookups reach the app's layouts.
 */
package androidx.databinding;

/** DataBindingUtil instantiates this class by name; normally generated into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obsadex.ringelves.DataBinderMapperImpl());
    }
}
