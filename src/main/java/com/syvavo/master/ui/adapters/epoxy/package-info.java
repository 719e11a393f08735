/**
 * Has Epoxy build binding models for R layouts prefixed view_holder.
 */
@EpoxyDataBindingPattern(layoutPrefix = "view_holder", rClass = R.class)
package com.syvavo.master.ui.adapters.epoxy;

import com.airbnb.epoxy.EpoxyDataBindingPattern;
import com.syvavo.master.R;
