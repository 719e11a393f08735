package com.priravel.android.rest.factory;

import com.priravel.android.rest.error.RestException;

/**
 * Get API error for show in UI
 *
 */
public interface ApiErrorHandlerUI {
    /**
     * Handle an error of a request.
     *
     * @param error the request error.
     */

    void handleError(RestException error);
}
