/*
 * Declares an empty class with no members.
 */
package com.priravel.android.utils

class ContextExtensions
