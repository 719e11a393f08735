/*
 * Names the two kinds of support item, call and mail.
 */
package com.priravel.android.model

enum class SupportBottomItemType {
    CALL,
    MAIL
}
