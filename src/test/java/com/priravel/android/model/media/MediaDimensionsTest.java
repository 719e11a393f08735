/*
 * Checks findClosestDimension for exact server sizes, for values between sizes, and for values
 * past either end.
 */
package com.priravel.android.model.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Image URLs ask the server for one of its fixed sizes: an exact size is kept, any other gets the
 * nearest size, and anything outside the sizes gets the smallest or the largest.
 */
public class MediaDimensionsTest {

    @Test
    public void sizeIsFoundAmongTheServersSizes() {
        assertEquals(128, MediaDimensionsKt.findClosestDimension(128));
        assertEquals(4096, MediaDimensionsKt.findClosestDimension(4096));
        // 1080 is 56 from 1024 and 72 from 1152, so it gets 1024. 1140 is 12 from 1152 and 116
        // from 1024, so it gets 1152.
        assertEquals(1024, MediaDimensionsKt.findClosestDimension(1080));
        assertEquals(1152, MediaDimensionsKt.findClosestDimension(1140));
        // Values past the ends clamp: 10000 gives the largest size, 4096, and 1 gives the
        // smallest, 16.
        assertEquals(4096, MediaDimensionsKt.findClosestDimension(10000));
        assertEquals(16, MediaDimensionsKt.findClosestDimension(1));
    }
}
