/** Stand-in for Apollo's ApolloBinderImpl (library not served): collects a bound object's subscriptions. */
package com.lorsalix.apollo.core.entity;

import com.lorsalix.apollo.core.contract.ApolloBinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ApolloBinderImpl implements ApolloBinder {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /** The bound object is not kept: the subscriptions hold what they need. */
    public ApolloBinderImpl(Object object) {
    }

    public void add(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void unbind() {
        mDisposables.dispose();
    }

    @Override
    public boolean isUnbind() {
        return mDisposables.isDisposed();
    }
}
