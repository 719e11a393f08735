/**
 * Configures Epoxy to build a data-binding model for each layout named with the view_holder
 * prefix, resolved through this app's R class.
 */
@EpoxyDataBindingPattern(layoutPrefix = "view_holder", rClass = R.class)
package ru.syvavo.p2p.ui.adapters.epoxy;

import com.airbnb.epoxy.EpoxyDataBindingPattern;

import ru.syvavo.p2p.R;
