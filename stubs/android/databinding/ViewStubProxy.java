// Stand-in for the Android data-binding runtime: binds the layout of a ViewStub once it is inflated.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {

    /** The binding that holds the stub. */
    public ViewDataBinding mContainingBinding;
    /** The binding of the inflated layout, null until the stub is inflated. */
    public ViewDataBinding mViewDataBinding;

    public ViewStubProxy(final ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewDataBinding = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
                if (mViewDataBinding != null) {
                    mViewDataBinding.containingBinding = mContainingBinding;
                }
            }
        });
    }
}
