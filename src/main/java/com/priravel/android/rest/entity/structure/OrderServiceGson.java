/*
 * Gson-mapped order line implementing OrderServiceDTO: a service with its duration, price, id and
 * quantity. Every field is a nullable boxed value or object, filled either by Gson or by the plain
 * setters, and no setter checks its input.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderServiceGson implements OrderServiceDTO {
	@SerializedName("service")
	@Expose
	private ServiceGson serviceDTO;
	@SerializedName("duration")
	@Expose
	private Float duration;

	@Expose
	@SerializedName("price")
	private Float price;

	@Expose
	@SerializedName("id")
	private String id;
	/**
	 * Kept as Integer so that an absent JSON key stays null, which getQuantity then maps to 1.
	 */
	@SerializedName("quantity")
	@Expose
	private Integer quantity;

	/**
	 * Gives Gson a no-argument constructor to call before it fills the fields.
	 */
	public OrderServiceGson() {
	}

	@Override
	public ServiceGson getServiceDTO() {
		return serviceDTO;
	}

	public void setServiceDTO(ServiceGson serviceDTO) {
		this.serviceDTO = serviceDTO;
	}

	@Override
	public Float getDuration() {
		return duration;
	}

	public void setDuration(Float duration) {
		this.duration = duration;
	}

	@Override
	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Unboxes the Integer field; a response without quantity counts as one unit.
	 */
	@Override
	public int getQuantity() {
		return quantity == null ? 1 : quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
}
