/*
 * Labels whether a loaded value came from the local cache or the network.
 */
package com.syvavo.master.dataManagers

enum class DataSourceType {
    CACHE,
    NETWORK
}
