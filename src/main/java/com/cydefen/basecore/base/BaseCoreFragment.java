/*
 * Base fragment with the same presenter and RxLifecycle wiring as the activity base, plus a
 * one-shot lazy load. Lifecycle callbacks push FragmentEvents into one BehaviorSubject that the
 * binding methods read. The lazy load runs once two conditions hold together: the view exists and
 * the user-visible hint is true. Either setUserVisibleHint or onViewCreated can be the call that
 * meets them, depending on which comes last.
 */
package com.cydefen.basecore.base;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Creates the fragment's presenter in onCreate through createPresent and attaches this fragment
 * as its view; RxLifecycle events end the streams bound to this fragment.
 */
public abstract class BaseCoreFragment<V, T extends BaseCorePresenter<V>> extends SupportFragment
        implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    protected T mPresenter;

    protected abstract T createPresent();

    /**
     * Never reset, so the lazy load runs at most once per fragment instance, even if the view is
     * destroyed and built again.
     */
    private boolean contentLoaded;

    /** Runs once, when the fragment's view exists and the fragment is visible (a ViewPager's current page). */
    public void lazyLoadContent() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the view exists; in that case the check fails here and
        // onViewCreated retries it.
        tryLazyLoadContent();
    }

    private void tryLazyLoadContent() {
        // Outside a ViewPager the hint keeps its default of true, so the load happens as soon as
        // the view is created.
        if (!contentLoaded && getUserVisibleHint() && getView() != null) {
            contentLoaded = true;
            lazyLoadContent();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        mPresenter = createPresent();
        // The unchecked cast requires the subclass to implement V; a null presenter is allowed.
        if (mPresenter != null) mPresenter.attachView((V) this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Emitted after super, so the view exists when CREATE_VIEW subscribers and the lazy load
        // run.
        tryLazyLoadContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted before super so streams bound to the view end while the view still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // After detach, presenter results find a null view.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <E> LifecycleTransformer<E> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <E> LifecycleTransformer<E> bindToLifecycle() {
        // Ends a stream at the event opposite the latest one, for example CREATE_VIEW at
        // DESTROY_VIEW and RESUME at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
