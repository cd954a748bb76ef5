package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Dispatches on kind: 0 and 1 pass first and second to ComponentRuntime; any other value casts
 * first to Map.Entry.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    @Override
    public final void run() {
        int kind = this.a;
        Object second = this.b;
        Object first = this.c;
        switch (kind) {
            case 0:
                ComponentRuntime.c((OptionalProvider) first, (Provider) second);
                break;
            case 1:
                ComponentRuntime.b((LazySet) first, (Provider) second);
                break;
            default:
                Map.Entry entry = (Map.Entry) first;
                android.support.v4.media.a_2.z(second);
                EventBus.a(entry);
                break;
        }
    }

    /**
     * first is kept in c and second in b.
     */
    public a_2(Object first, Object second, int kind) {
        this.a = kind;
        this.c = first;
        this.b = second;
    }
}
