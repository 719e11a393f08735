/*
 * Turns SearchView typing into an Observable. The BehaviorSubject starts with "", so a new
 * subscriber at once gets either that or the latest query. Each non-empty text change is emitted,
 * clearing the text emits nothing, and submitting completes the stream. Setting the listener
 * replaces any listener the view already had.
 */
package com.priravel.android.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RxSearch {
    public static Observable<String> fromSearchView(@NonNull SearchView searchView) {
        final BehaviorSubject<String> subject = BehaviorSubject.<String>create("");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                subject.onCompleted();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (!newText.isEmpty()) {
                    subject.onNext(newText);
                }
                return true;
            }
        });
        return subject;
    }
}
