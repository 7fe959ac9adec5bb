/*
 * Base activity that ties a presenter and RxLifecycle to the activity's lifecycle. In onCreate the
 * subclass builds its presenter and the activity attaches itself as the view; onDestroy detaches
 * it. Each lifecycle callback also pushes its event into one BehaviorSubject. The lifecycle,
 * bindUntilEvent and bindToLifecycle methods all read that subject, so streams bound through them
 * end when the matching event arrives.
 */
package com.cydefen.basecore.base;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Creates the screen's presenter in onCreate through createPresent and attaches this activity as
 * its view; RxLifecycle events end the streams bound to this activity.
 */
public abstract class BaseCoreActivity<V, T extends BaseCorePresenter<V>> extends SupportActivity
        implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound
     * mid-life still learns the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    protected T mPresenter;

    protected abstract T createPresent();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // createPresent may return null; the screen then simply runs without a presenter.
        mPresenter = createPresent();
        // The cast is unchecked because of erasure, so the subclass itself must implement V.
        if (mPresenter != null) mPresenter.attachView((V) this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Start-side events are emitted after super and end-side events before it, so bound
        // streams stop before the activity tears down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Presenter callbacks that arrive after this point see a null view.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() keeps callers from casting the result back to the subject and pushing events into
        // it.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <E> LifecycleTransformer<E> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <E> LifecycleTransformer<E> bindToLifecycle() {
        // Ends a stream at the event opposite the latest one: CREATE ends at DESTROY, START at
        // STOP, RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
