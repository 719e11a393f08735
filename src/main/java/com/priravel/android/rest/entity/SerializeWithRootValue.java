package com.priravel.android.rest.entity;

import android.support.annotation.Nullable;

/**
 * хранит на каком уровне должен быть в корне.
 */
public interface SerializeWithRootValue {
    /**
     * Null is returned when root wrapping should be skipped, as UserBonus does.
     */
    @Nullable
    String getRootValue();
}
