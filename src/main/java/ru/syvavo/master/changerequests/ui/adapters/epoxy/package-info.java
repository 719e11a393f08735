/**
 * Builds data-binding Epoxy models from R layouts whose names start with "view_holder".
 */
@EpoxyDataBindingPattern(layoutPrefix = "view_holder", rClass = R.class)
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import com.airbnb.epoxy.EpoxyDataBindingPattern;

import ru.syvavo.master.changerequests.R;
