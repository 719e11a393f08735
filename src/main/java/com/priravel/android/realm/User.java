/*
 * Realm-stored user profile holding contact details, codes and a signed-in flag, exposed through
 * plain getters and setters; it declares no primary key.
 */
package com.priravel.android.realm;

import io.realm.RealmObject;

import java.util.Date;

public class User extends RealmObject {

	private Date birthday;
	private String city;
	private String code;
	private String email;
	private boolean isSignedIn;
	private String name;
	private String phone;
	private String promocode;

	/**
	 * Realm needs this public no-argument constructor to create the instances it manages.
	 */
	public User() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPromocode() {
		return promocode;
	}

	public void setPromocode(String promocode) {
		this.promocode = promocode;
	}

	/**
	 * Backed by the isSignedIn field, which stays false until setSignedIn is called.
	 */
	public boolean isSignedIn() {
		return isSignedIn;
	}

	public void setSignedIn(boolean signedIn) {
		isSignedIn = signedIn;
	}
}
