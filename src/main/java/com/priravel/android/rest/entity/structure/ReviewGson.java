/*
 * Gson-mapped order review holding the order, the customer comment, the rating, the date in
 * seconds and the customer. It meets the ReviewDTO contract through interface-typed getters that
 * return the same objects as the concrete getters. It formats the stored seconds as a timestamp
 * string only when getCreatedAt is called.
 */
package com.priravel.android.rest.entity.structure;

import com.priravel.android.model.DateVO;
import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class ReviewGson implements ReviewDTO, SerializeWithRootValue {

	@SerializedName("order")
	@Expose
	private OrderGsonDTO orderDTO;
	@SerializedName("customer_comment")
	@Expose
	private String comment;
	@SerializedName("rating")
	@Expose
	private Float rating;
	/**
	 * Holds seconds, not milliseconds; getCreatedAt scales the value by 1000 before building a
	 * DateVO.
	 */
	@SerializedName("date")
	@Expose
	private Long dateInSec;
	@SerializedName("customer")
	@Expose
	private CustomerGson customerDTO;
	@Expose
	@SerializedName("id")
	private String id;

	public OrderGsonDTO getOrderDTO() {
		return orderDTO;
	}

	public void setOrderDTO(OrderGsonDTO orderDTO) {
		this.orderDTO = orderDTO;
	}

	@Override
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public Float getRating() {
		return rating;
	}

	public void setRating(Float rating) {
		this.rating = rating;
	}

	public Long getDateInSec() {
		return dateInSec;
	}

	public void setDateInSec(Long dateInSec) {
		this.dateInSec = dateInSec;
	}

	public CustomerGson getCustomerDTO() {
		return customerDTO;
	}

	public void setCustomerDTO(CustomerGson customerDTO) {
		this.customerDTO = customerDTO;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the same object as getOrderDTO, typed as the interface; getCustomer below does the
	 * same for customerDTO.
	 */
	@Nullable
	@Override
	public OrderDTO getOrder() {
		return orderDTO;
	}

	@Nullable
	@Override
	public CustomerDTO getCustomer() {
		return customerDTO;
	}

	@Nullable
	@Override
	public String getCreatedAt() {
		// Multiplies seconds by 1000L in long arithmetic, so 90 s becomes 90000 ms, and formats
		// the result in the local timezone with a pattern that ends in a numeric zone offset.
		return new DateVO(dateInSec * 1000L).getDisplayDateInLocalTimezoneStr("yyyy-MM-dd'T'HH:mm:ssZ");
	}

	/**
	 * Supplies the fixed "order_review" as the root value required by SerializeWithRootValue.
	 */
	@Override
	public String getRootValue() {
		return "order_review";
	}
}
