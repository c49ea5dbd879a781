/*
 * Zips the given observables and turns each set of matching emissions into one TransitionSet whose
 * transitions run together for 225 ms.
 */
package com.draralor.photoeditorviewlibrary.photoeditor;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class TransitionsObservable {


    public static Observable add(Observable... obs){
        // Zip waits until every source has emitted its next item, pairs items by position, and
        // completes when the shortest source completes.
        return Observable.zip((Iterable) Arrays.asList(obs), new Function<Object[], TransitionSet>() {

            @Override
            public TransitionSet apply(Object[] o) throws Exception {

                TransitionSet set = new TransitionSet();
                set.setOrdering(TransitionSet.ORDERING_TOGETHER);
                set.setDuration(225);

                // Only emissions that are Lists contribute, and only their Transition elements are
                // added; anything else is skipped without error.
                for (Object obj:o){
                    if (obj instanceof List){
                        List<Object> list = (List<Object>)obj;
                        for (Object tr:list){
                            if (tr instanceof Transition){
                                set.addTransition((Transition)tr);
                            }
                        }
                    }

                }
                return set;
            }
        });
    }
}
