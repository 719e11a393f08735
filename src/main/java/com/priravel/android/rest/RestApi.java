/*
 * Declares the HTTP endpoints as a Retrofit interface in which every call returns an RxJava 1
 * Observable, so a request runs when the Observable is subscribed to. The first three methods
 * exchange the Answer envelope, and the rest exchange JSON:API documents typed as JSONApiObject.
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Collections
 * are filtered with bracketed parameters such as filter[master.id], limited with page[size],
 * ordered with sort and expanded with include. A query argument passed as null is left out of the
 * URL, which makes those parameters optional.
 */
package com.priravel.android.rest;

import com.priravel.android.rest.entity.client.MasterGson;
import com.priravel.android.rest.entity.jsonapi.AccessCodeJsonApi;
import com.priravel.android.rest.entity.jsonapi.CategoryJsonApi;
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi;
import com.priravel.android.rest.entity.jsonapi.DeviceJsonApi;
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi;
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi;
import com.priravel.android.rest.entity.jsonapi.MasterServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;
import com.priravel.android.rest.entity.jsonapi.MetroBranchJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi;
import com.priravel.android.rest.entity.jsonapi.ScheduleDailyJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi;
import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi;
import com.priravel.android.rest.entity.structure.AccessCodeDTO;
import com.priravel.android.rest.entity.structure.City;
import com.priravel.android.rest.entity.structure.DeviceDTO;
import com.priravel.android.rest.entity.structure.GalleryItemDTO;
import com.priravel.android.rest.entity.structure.MasterDTO;
import com.gustavofao.jsonapi.Models.JSONApiObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Interface, that describes available REST methods in API
 */
public interface RestApi {

    /**
     * Reads the city list wrapped in Answer; the result type is List<City>.
     */
    @GET("cities/")
    Observable<Answer<List<City>>> getCities();

    /**
     * The same "master/" path is also used by getMasterV2, which expects a JSON:API document
     * instead of the Answer envelope.
     */
    @GET("master/")
    Observable<Answer<MasterGson>> getMaster();

    /**
     * Sends the whole MasterGson as the PUT body and receives the stored master back in the Answer
     * envelope.
     */
    @PUT("master/")
    Observable<Answer<MasterGson>> updateMasterJson(@Body MasterGson master);

    // ============================ JSON_API ====================================================

    @POST("access-codes")
    Observable<JSONApiObject<AccessCodeJsonApi>> postAccessCode(@Body AccessCodeDTO accessCode);

    /**
     * Registers a device; patchDevice later updates a device by the id in its path.
     */
    @POST("devices")
    Observable<JSONApiObject<DeviceJsonApi>> postDevice(@Body DeviceDTO device);

    /**
     * The id is inserted into devices/{id}, so a value "abc" targets devices/abc; Retrofit
     * URL-encodes the value.
     */
    @PATCH("devices/{id}")
    Observable<JSONApiObject<DeviceJsonApi>> patchDevice(@Path("id") @Nullable String id, @Body DeviceDTO device);

    /**
     * Two overloads share POST auth and differ only in body type; Retrofit serializes whichever
     * body type is passed.
     */
    @POST("auth")
    Observable<JSONApiObject<MasterJsonApi>> postAuth(@Body MasterDTO masterDto);

    /**
     * Returns a raw JSONApiObject, since the response is not read as a typed resource.
     */
    @DELETE("auth")
    Observable<JSONApiObject> deleteAuth();

    /**
     * Same endpoint as the overload above, but it takes a MasterJsonApi body instead of a
     * MasterDTO.
     */
    @POST("auth")
    Observable<JSONApiObject<MasterJsonApi>> postAuth(@Body MasterJsonApi masterJson);

    /**
     * Fetches a master by id; the argument-free getMaster instead reads master/ through the Answer
     * envelope.
     */
    @GET("masters/{id}")
    Observable<JSONApiObject<MasterJsonApi>> getMaster(@Path("id") String masterId);

    @GET("master/")
    Observable<JSONApiObject<MasterJsonApi>> getMasterV2();

    /**
     * Sends masterDto as the PATCH body to masters/{id} and returns the updated master document.
     */
    @PATCH("masters/{id}")
    Observable<JSONApiObject<MasterJsonApi>> patchMaster(@Path("id") String masterId, @Body MasterDTO masterDto);

    @Multipart
    @POST("media")
    Observable<JSONApiObject<MediaJsonApi>> postMedia(@Query("media_type") String mediaType, @Part MultipartBody.Part part);

    /**
     * Every filter is optional. The fixed filters go out as named query parameters and filterMap
     * adds more by key, e.g. {"filter[x]":"1"} appends filter[x]=1.
     */
    @GET("gallery-items")
    Observable<JSONApiObject<GalleryItemJsonApi>> getGalleryItems(@Query("sort") @Nullable String sort,
                                                                  @Query("page[size]") @Nullable Integer pageSize,
                                                                  @Query("filter[status]") @Nullable String statuses,
                                                                  @Query("filter[master.id]") @Nullable String master_id,
                                                                  @QueryMap @Nullable Map<String, String> filterMap);

    @POST("gallery-items")
    Observable<JSONApiObject<GalleryItemJsonApi>> postGalleryItem(@Body GalleryItemDTO galleryItem);

    @HTTP(method = "DELETE", path = "gallery-items", hasBody = true)
    Observable<JSONApiObject> deleteGalleryItems(@Query("filter[master.id]") @Nullable String filterMasterId, @Body List<GalleryItemDTO> galleryItemDTO);

    /**
     * include and page[size] are passed through unchanged; the response is typed as categories
     * parameterized by ServiceJsonApi.
     */
    @GET("service-categories")
    Observable<JSONApiObject<CategoryJsonApi<ServiceJsonApi>>> getCategoriesV2(
            @Query("include") String include,
            @Query("page[size]") Integer pageSize
    );

    /**
     * include is optional; null omits it from the query.
     */
    @GET("metro-branches")
    Observable<JSONApiObject<MetroBranchJsonApi>> getMetroBranchesV2(@Query("include") @Nullable String include);

    @PATCH("master-services/{master_service_id}")
    Observable<JSONApiObject<MasterServiceJsonApi>> patchMasterService(
            @Path("master_service_id") @Nullable String masterServiceId, @Body MasterServiceJsonApi body);

    /**
     * filter[enabled] is a Boolean, so null leaves it out and true or false is written as "true"
     * or "false".
     */
    @GET("workplaces")
    Observable<JSONApiObject<WorkplaceJsonApi>> getWorkplacesV2(
            @Query("filter[master.id]") @Nullable String master_id,
            @Query("filter[enabled]") @Nullable Boolean enabled,
            @Query("include") @Nullable String include
    );

    /**
     * Reads a single workplace by id with an optional include.
     */
    @GET("workplaces/{id}")
    Observable<JSONApiObject<WorkplaceJsonApi>> getWorkplaceV2(
            @Path("id") @Nullable String workplace_id,
            @Query("include") @Nullable String include
    );

    /**
     * Sends the WorkplaceJsonApi body to workplaces/{id} and returns the updated workplace.
     */
    @PATCH("workplaces/{id}")
    Observable<JSONApiObject<WorkplaceJsonApi>> patchWorkplace(@Path("id") @Nullable String workplace_id,
                                                               @Body WorkplaceJsonApi body);

    /**
     * The start date range uses nested brackets, filter[start_at][from] and filter[start_at][to];
     * each status filter is a single string, and any parameter passed as null is dropped.
     */
    @GET("orders")
    Observable<JSONApiObject<OrderJsonApi>> getOrdersV2(
            @Query("filter[master.id]") String masterId,
            @Query("filter[master_status]") String masterStatuses,
            @Query("filter[customer_status]") String customerStatuses,
            @Query("filter[start_at][from]") String startAtFrom,
            @Query("filter[start_at][to]") String startAtTo,
            @Query("page[size]") Integer pageSize,
            @Query("sort") String sort,
            @Query("include") String include
    );

    /**
     * Looks up one order by the uuid path segment, with an optional include.
     */
    @GET("orders/{uuid}")
    Observable<JSONApiObject<OrderJsonApi>> getOrderV2(
            @Path("uuid") String orderId,
            @Query("include") String include
    );

    /**
     * include on this PATCH shapes the returned document; the update itself is carried by
     * orderJsonApi.
     */
    @PATCH("orders/{id}")
    Observable<JSONApiObject<OrderJsonApi>> patchOrderV2(@Path("id") String id,
                                                         @Body OrderJsonApi orderJsonApi,
                                                         @Query("include") String include);

    /**
     * Add new order
     */
    @POST("orders")
    Observable<JSONApiObject<OrderJsonApi>> postOrderV2(@Body @NonNull OrderJsonApi orderJsonApi,
                                                        @Query("include") String include);

    /**
     * The order map's entries become query parameters placed after the two filters and before
     * include, in the map's iteration order.
     */
    @GET("chats")
    Observable<JSONApiObject<OrderChatJsonApi>> getOrderChats(@Query("filter[master.id]") String masterId,
                                                              @Query("filter[has_unread_messages]") String has_unread_messages,
                                                              @QueryMap Map<String, String> order,
                                                              @Query("include") String include);

    /**
     * Reads the messages of one chat; options[pager], page[size] and sort control paging, and the
     * order map supplies extra query parameters.
     */
    @GET("chats/{chat_id}/messages")
    Observable<JSONApiObject<ChatMessageJsonApi>> getChatMessages(@Path("chat_id") String chat_id,
                                                                  @QueryMap Map<String, String> order,
                                                                  @Query("options[pager]") String pager,
                                                                  @Query("page[size]") Integer page_size,
                                                                  @Query("sort") String sort,
                                                                  @Query("include") String include);

    /**
     * Both path segments are needed to address one owner within one chat.
     */
    @PATCH("chats/{chat_id}/owners/{owner_id}")
    Observable<JSONApiObject<ChatOwnerJsonApi>> patchChatOwner(@Path("chat_id") String chat_id,
                                                               @Path("owner_id") String owner_id,
                                                               @Body ChatOwnerJsonApi body);

    /**
     * Posts a new message into the chat named by chat_id.
     */
    @POST("chats/{chat_id}/messages")
    Observable<JSONApiObject<ChatMessageJsonApi>> postChatMessage(@Path("chat_id") String chat_id,
                                                                  @Body ChatMessageJsonApi body);

    @GET("daily-schedules")
    Observable<JSONApiObject<ScheduleDailyJsonApi>> getDailySchedules(
            @Query("filter[master.id]") @Nullable String master_id,
            @Query("filter[workplace.id]") @Nullable String workplace_id,
            @Query("filter[date][from]") @NonNull String date_from,
            @Query("filter[date][to]") @NonNull String date_to,
            @Query("filter[dayoff]") @Nullable Boolean dayoff,
            @Query("include") @Nullable String include
    );

    /**
     * Patches several daily schedules in one request by sending them as a JSON list body.
     */
    @PATCH("daily-schedules")
    Observable<JSONApiObject<ScheduleDailyJsonApi>> patchDailySchedules(@Body List<ScheduleDailyJsonApi> body,
                                                                        @Query("include") @Nullable String include);
}
