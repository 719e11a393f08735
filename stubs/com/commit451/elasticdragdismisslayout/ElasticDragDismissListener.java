// Stand-in for ElasticDragDismissLayout (com.commit451.elasticdragdismisslayout, not served): drag a screen away to close it; not the real library.
package com.commit451.elasticdragdismisslayout;

public interface ElasticDragDismissListener {

    /**
     * Called while the content is dragged. elasticOffset and rawOffset are fractions of the dismiss
     * distance (1 = far enough to dismiss), the pixel values the distances themselves; the sign is
     * the direction: positive when dragged down.
     */
    void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels);

    void onDragDismissed();
}
