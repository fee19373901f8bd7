// Stand-in for the Android data-binding runtime: the app's generated map from a layout id to its binding.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
