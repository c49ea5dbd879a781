/*
 * Stand-in for RxBinding's RxSearchView (com.jakewharton.rxbinding2:rxbinding-appcompat-v7, served
 * only for the old support library's SearchView, which this AndroidX app can't hand it): the query
 * text of an AndroidX SearchView as an Observable, its current text first, then each change.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;

public final class RxSearchView {
    private RxSearchView() {
    }

    public static Observable<CharSequence> queryTextChanges(SearchView view) {
        return Observable.create(emitter -> {
            emitter.onNext(view.getQuery());
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!emitter.isDisposed()) emitter.onNext(newText);
                    return true;
                }
            });
            emitter.setCancellable(() -> view.setOnQueryTextListener(null));
        });
    }
}
