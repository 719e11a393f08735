/*
 * LCE view whose content is a list of country entries.
 */
package com.priravel.android.ui.interfaces;

import com.priravel.android.rest.entity.structure.CountryDTO;

import java.util.List;

public interface CountriesView extends LceView<List<CountryDTO>> {

}
