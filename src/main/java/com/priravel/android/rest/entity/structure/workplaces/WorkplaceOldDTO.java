package com.priravel.android.rest.entity.structure.workplaces;

/**
 * A workplace of the old v1 body. Nothing reads its fields, so it keeps none.
 */
public class WorkplaceOldDTO {
}
