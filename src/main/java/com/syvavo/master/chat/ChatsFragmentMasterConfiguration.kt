/*
 * Fragment configuration that only defers to the common configuration's injection, adding nothing.
 */
package com.syvavo.master.chat

import com.priravel.android.chat.ui.ChatsFragmentCommonConfiguration

class ChatsFragmentMasterConfiguration : ChatsFragmentCommonConfiguration<ChatsFragment>() {
    override fun inject(chatsFragment: ChatsFragment) {
        super.inject(chatsFragment)
    }
}
