package com.priravel.android.rest.entity.structure.workplaces;

/**
 * Work place object
 */

public class SaloonDTO extends WorkplaceOldDTO {
}
