package com.priravel.android.rest.entity;

/**
 * The "pagination" object of a v1 answer. Nothing reads its fields yet, so it keeps none.
 */
public class PaginationDTO {
}
