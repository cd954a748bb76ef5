/*
 * Merge function for Collectors.toMap that keeps the value already stored when a key repeats and
 * drops the later one.
 */
package com.pelbemex.android.configs;

import java.util.function.BinaryOperator;

public final class FirstValueMerger<T> implements BinaryOperator<T> {
    public final T apply(final T first, final T second) {
        return first;
    }
}
