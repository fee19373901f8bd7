// Stand-in for the Android data-binding runtime (the served 1.3.1 declares other abstract members than the
// bindings here override): maps the views of a layout by id, by `binding_N` tag and by include, holds the root,
// runs the bindings when asked to, and observes the bound objects. Each operation has one name, the library's
// (invalidateAll, hasPendingBindings, executeBindings, onFieldChange, setRootTag, mapBindings, ...), which the
// bindings override or call; registerTo and unregisterFrom serve local field 0 only, so they take no field id.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    /** Creates the listener that observes a bound {@link Observable}. */
    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    protected static final CreateWeakListener CREATE_PROPERTY_LISTENER = new CreateWeakListener() {
        @Override
        public WeakListener create(ViewDataBinding binding, int localFieldId) {
            return new WeakListener(binding, localFieldId);
        }
    };

    private static final Map<View, ViewDataBinding> bindings = new WeakHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The root view. */
    public final View mRoot;
    /** The observers of the bound local fields. */
    protected WeakListener[] mLocalFieldObservers;
    ViewDataBinding containingBinding;
    private boolean pendingRebind;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executeBindingsInternal();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The bindingComponent argument is dropped here, while the library keeps it in the binding
        // for generated adapter calls.
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (bindings) {
            return bindings.get(root);
        }
    }

    protected void setRootTag(View root) {
        synchronized (bindings) {
            bindings.put(root, this);
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, int fieldId);

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts to the main looper's handler every time, whereas the library on API 16 and later
        // waits for the next Choreographer frame.
        mainHandler.post(rebind);
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (containingBinding == null) {
            executeBindingsInternal();
        } else {
            containingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        // No re-entry guard or OnRebindCallback listeners here; the library defers a nested call
        // and lets those listeners cancel the pass.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Stops observing the object bound to local field 0. */
    protected boolean unregisterFrom() {
        WeakListener listener = mLocalFieldObservers[0];
        if (listener == null) {
            return false;
        }
        listener.setTarget(null);
        mLocalFieldObservers[0] = null;
        return true;
    }

    /** Observes {@code observable} as local field 0, with a listener made by {@code creator}. */
    protected void registerTo(Object observable, CreateWeakListener creator) {
        if (observable == null) {
            return;
        }
        WeakListener listener = mLocalFieldObservers[0];
        if (listener == null) {
            listener = creator.create(this, 0);
            mLocalFieldObservers[0] = listener;
        }
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, int fieldId) {
        if (onFieldChange(localFieldId, fieldId)) {
            requestRebind();
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] result = new Object[numBindings];
        mapBindings(bindingComponent, root, result, includes, viewsWithIds, true);
        return result;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] result,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // Parses the suffix after the last underscore without the library's digit check, so a
            // root layout tag not ending in digits throws NumberFormatException here, where the
            // library leaves the root unslotted.
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && result[index] == null) {
                result[index] = view;
            }
        }
        if (slot >= 0 && result[slot] == null) {
            result[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            if (includes != null && slot >= 0 && includes.layouts[slot] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                    String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    String[] names = includes.layouts[slot];
                    for (int j = nextInclude; j < names.length && include < 0; j++) {
                        if (names[j].equals(name)) {
                            include = j;
                        }
                    }
                }
            }
            if (include >= 0) {
                nextInclude = include + 1;
                int index = includes.indexes[slot][include];
                if (result[index] == null) {
                    // Binds only this child, whereas the library also gathers the following
                    // children of an included merge layout and binds them together.
                    result[index] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
                }
            } else {
                mapBindings(bindingComponent, child, result, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included under each binding slot. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Observes one bound object for its binding, which it holds weakly. */
    protected static class WeakListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        /** The observed object. */
        public Object mTarget;

        WeakListener(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        void setTarget(Object target) {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).removeOnPropertyChangedCallback(this);
            }
            mTarget = target;
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A collected binding leaves this listener on its target here, while the library
            // removes the listener from the target once the binding is gone.
            ViewDataBinding owner = binding.get();
            if (owner != null && sender == mTarget) {
                owner.handleFieldChange(localFieldId, propertyId);
            }
        }
    }
}
