// Stand-in for the Android data-binding runtime: binds the layout of a ViewStub once it is inflated.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {

    /** The binding that holds the stub. */
    public ViewDataBinding fu;
    /** The binding of the inflated layout, null until the stub is inflated. */
    public ViewDataBinding fE;

    public ViewStubProxy(final ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                fE = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
                if (fE != null) {
                    fE.containingBinding = fu;
                }
            }
        });
    }
}
