/*
 * Gson-mapped set of four optional price figures that is read-only once parsed; any figure missing
 * from the JSON stays null.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IngredientsPricesDTO {
	/**
	 * The JSON key "default" is a Java keyword, so the field is named def and mapped by
	 * annotation.
	 */
	@SerializedName("default")
	@Expose
	private Float def;
	@SerializedName("economy")
	@Expose
	private Float economy;
	@SerializedName("basic")
	@Expose
	private Float basic;
	@SerializedName("premium")
	@Expose
	private Float premium;

	public Float getDef() {
		return def;
	}

	public Float getEconomy() {
		return economy;
	}

	public Float getBasic() {
		return basic;
	}

	public Float getPremium() {
		return premium;
	}
}
