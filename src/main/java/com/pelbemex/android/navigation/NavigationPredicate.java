package com.pelbemex.android.navigation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class NavigationPredicate implements Predicate {
    public final int type;
    public final Function1 function;
    public NavigationPredicate(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }
    @Override
    public final boolean test(Object object) {
        // type 0 filters ads by tag; any other value uses tag matching. Both pass the given
        // function along.
        switch (type) {
            default: {
                return NavigationActivity.filterAdsByTagMatch(object, function);
            }
            case 0:
                return NavigationActivity.filterAdsByTag(object, function);
        }
    }
}
