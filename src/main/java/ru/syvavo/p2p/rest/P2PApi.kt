/*
 * Declares the Retrofit endpoints for payment tools, card binding, payment forms, deals and cards,
 * and each one returns an RxJava Observable. The payment/ endpoints return JSON:API documents
 * wrapped in JSONApiObject. The card/ endpoints return an Answer wrapper around CardGson.
 */
package ru.syvavo.p2p.rest

import com.priravel.android.rest.Answer
import com.priravel.android.rest.entity.client.card.CardGson
import com.priravel.android.rest.entity.jsonapi.DealJsonApi
import com.priravel.android.rest.entity.jsonapi.ToolsJsonAPI
import com.gustavofao.jsonapi.Models.JSONApiObject

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.syvavo.p2p.rest.entity.BindCardFormJsonApi
import ru.syvavo.p2p.rest.entity.PaymentFormJsonApi

interface P2PApi {

    @GET("payment/{user_type}/{user_uuid}/tools")
    fun tools(
            @Path("user_type") userType: String,
            @Path("user_uuid")userUUID: String?
    ): Observable<JSONApiObject<ToolsJsonAPI>>

    /**
     * Removes one payment tool by its id. The body is typed Any?, so no model is decoded from it.
     */
    @DELETE("payment/{user_type}/{user_uuid}/tools/{payment_tool_id}")
    fun deleteCard(
            @Path("user_type")  userType: String,
            @Path("user_uuid")  userUUID: String?,
            @Path("payment_tool_id") paymentToolId: String
    ): Observable<Any?>

    @GET("payment/bind/{client_uuid}")
    fun getBindCardFormData(
            @Path("client_uuid")  clientUUID: String
    ): Observable<JSONApiObject<BindCardFormJsonApi>>


    /**
     * The deal_id path segment is filled from the orderId argument, and deal below does the same.
     */
    @GET("payment/pay/{deal_id}")
    fun getPaymentFormData(@Path("deal_id") orderId: String): Observable<JSONApiObject<PaymentFormJsonApi>>



    @GET("payment/deals/{deal_id}")
    fun deal(@Path("deal_id") orderId: String): Observable<JSONApiObject<DealJsonApi>>


    @PUT("card/")
    fun putCard(@Body cardDTO: CardGson): Observable<Answer<CardGson>>

    /**
     * Looks a card up by its payment binding id, which is sent as a query parameter rather than as
     * a path segment.
     */
    @GET("card/")
    fun getCard(
            @Query("payment_binding_id")  paymentBindingId: String
    ): Observable<Answer<CardGson>>


}
