/*
 * Groups every item click callback the order list can send to the fragment.
 */
package com.syvavo.master.ui.fragments

interface NewOrderItemsListener: NewOrderAddServicesClickListener, NewOrderCustomerClickListener
, NewOrderWorkplaceClickListener, NewOrderServiceClickListener, NewOrderDateClickListener
