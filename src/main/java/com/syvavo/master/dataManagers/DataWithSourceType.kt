/*
 * Pairs a loaded value with the source type it was read from.
 */
package com.syvavo.master.dataManagers

class DataWithSourceType<out T>(
        val data: T,
        val sourceType: DataSourceType )
