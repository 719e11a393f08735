/*
 * Photo reference whose identity is its id alone.
 */
package com.priravel.android.model;

import java.io.Serializable;

public class PhotoVO implements Serializable {
    public String id;
    public String original_url;
    public String preview_url;
    public String filePathOnDisk;

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof PhotoVO) {
            String otherId = ((PhotoVO) obj).id;
            return this.id == null ? otherId == null : this.id.equals(otherId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Masking the sign bit keeps the hash non-negative. A null id hashes to 0, which matches
        // equals treating two null ids as equal.
        return id == null ? 0 : id.hashCode() & 0x7fffffff;
    }
}
