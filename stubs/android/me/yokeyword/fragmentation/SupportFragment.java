// Stand-in for the Fragmentation library's SupportFragment (not served): loads child fragments, and
// starts a fragment over this one in the same container, on the back stack, until pop().
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.view.View;

public class SupportFragment extends Fragment implements ISupportFragment {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Transactions.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        Transactions.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Transactions.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public void replaceFragment(int containerId, ISupportFragment toFragment) {
        Transactions.replace(getChildFragmentManager(), containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        View container = (View) getView().getParent();
        // No transition animation plays here, unlike the library's start(), which animates the
        // change with its fragment animator.
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(container.getId(), fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }
}
