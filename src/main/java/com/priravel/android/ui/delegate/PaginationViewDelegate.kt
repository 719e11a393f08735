/*
 * Declares an empty delegate class with no members or behavior.
 */
package com.priravel.android.ui.delegate

class PaginationViewDelegate
