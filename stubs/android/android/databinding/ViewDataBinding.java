// Stand-in for the data binding runtime's ViewDataBinding (android.databinding:library, not served).
// Bindings apply their variables at once when one is set, not on the next frame.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding extends BaseObservable {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        // The component and the local field count are dropped here. The library keeps the
        // component and sizes its field observers by that count.
        mRoot = root;
        DataBindingUtil.remember(root, this);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    public void invalidateAll() {
        executeBindings();
    }

    protected void requestRebind() {
        executeBindings();
    }
}
