/*
 * Declares the Retrofit endpoints on the change-requests path, each returning an RxJava Observable
 * of a JSON:API document of ChangeRequestJsonApi resources. MasterApiFactory turns it into a
 * working client through retrofit.create.
 */
package ru.syvavo.master.changerequests.rest

import com.priravel.android.rest.entity.jsonapi.ChangeRequestJsonApi
import com.gustavofao.jsonapi.Models.JSONApiObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface ChangeRequestsApi {

  /**
   * Arguments become filter[...] query parameters; limit defaults to MAX_PAGE_SIZE, so one page
   * holds up to 1000 items.
   */
  @GET("change-requests")
  fun getChangeRequests(
      @Query("filter[owner.id]") masterId: String,
      @Query("filter[status]") status: String,
      @Query("filter[entity.id]") workplaceId: String,
      @Query("page[size]") limit: Int = ChangeRequestsApi.MAX_PAGE_SIZE,
      @Query("include") include: String
  ): Observable<JSONApiObject<ChangeRequestJsonApi>>

  @POST("change-requests")
  fun postChangeRequest(@Body body: ChangeRequestJsonApi): Observable<JSONApiObject<ChangeRequestJsonApi>>

  /**
   * Sends the whole list as one PATCH body.
   */
  @PATCH("change-requests")
  fun batchChangeRequest(@Body body: List<ChangeRequestJsonApi>): Observable<JSONApiObject<ChangeRequestJsonApi>>

  companion object {
    private const val MAX_PAGE_SIZE = 1000
  }
}
