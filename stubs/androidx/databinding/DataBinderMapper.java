/*
 * Stand-in for androidx.databinding's DataBinderMapper: the app's table from a layout id to the
 * binding of that layout (the app writes androidx.databinding.DataBinderMapperImpl).
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
