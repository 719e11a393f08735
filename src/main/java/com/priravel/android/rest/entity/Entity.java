/*
 * Empty marker type with no members; Structure implements it, so every Structure counts as an
 * Entity.
 */
package com.priravel.android.rest.entity;

public interface Entity {
}
