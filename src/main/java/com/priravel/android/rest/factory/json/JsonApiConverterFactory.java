/*
 * Builds a Retrofit converter factory for JSON:API payloads. The converter is given the resource
 * classes to register up front, so create merges a fixed list of resource types with any extra
 * types the caller passes and hands the merged array to a JSONApiConverter, which
 * JSONConverterFactory wraps for Retrofit. The no-argument create is the same call with an empty
 * set of extras.
 */
package com.priravel.android.rest.factory.json;

import com.priravel.android.rest.entity.jsonapi.AccessCodeJsonApi;
import com.priravel.android.rest.entity.jsonapi.BonusJsonApi;
import com.priravel.android.rest.entity.jsonapi.CardJsonApi;
import com.priravel.android.rest.entity.jsonapi.CategoryJsonApi;
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi;
import com.priravel.android.rest.entity.jsonapi.CustomerJsonApi;
import com.priravel.android.rest.entity.jsonapi.DailyIntervalJsonApi;
import com.priravel.android.rest.entity.jsonapi.DealJsonApi;
import com.priravel.android.rest.entity.jsonapi.DeviceJsonApi;
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi;
import com.priravel.android.rest.entity.jsonapi.IntervalJsonApi;
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi;
import com.priravel.android.rest.entity.jsonapi.MasterServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;
import com.priravel.android.rest.entity.jsonapi.MetroBranchJsonApi;
import com.priravel.android.rest.entity.jsonapi.MetroStationJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.PhotoJsonApi;
import com.priravel.android.rest.entity.jsonapi.PromocodeJsonApi;
import com.priravel.android.rest.entity.jsonapi.ReviewJsonApi;
import com.priravel.android.rest.entity.jsonapi.SalonJsonApi;
import com.priravel.android.rest.entity.jsonapi.SalonPhotoJsonApi;
import com.priravel.android.rest.entity.jsonapi.ScheduleDailyJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceGroupJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServicePriceJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceSectionJsonApi;
import com.priravel.android.rest.entity.jsonapi.UserBonusJsonApi;
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi;
import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi;
import com.google.android.gms.common.util.ArrayUtils;
import com.gustavofao.jsonapi.JSONApiConverter;
import com.gustavofao.jsonapi.Models.Resource;
import com.gustavofao.jsonapi.Retrofit.JSONConverterFactory;

import retrofit2.Converter;

/**
 * Config factory for jsonApi format
 * <p/>
 */
public class JsonApiConverterFactory {

    /**
     * additionalTypes adds resource classes on top of the defaults; each call builds a new
     * converter, so types passed to a later call do not reach factories already created.
     */
    public static Converter.Factory create(Class<? extends Resource>[] additionalTypes) {


        // Default resource types registered with every converter this class builds; a class left
        // out here must be passed in additionalTypes to be registered.
        Class<? extends Resource>[] defaultTypes = new Class[] {
                OrderChatJsonApi.class,
                OrderJsonApi.class,
                MasterJsonApi.class,
                PhotoJsonApi.class,
                CustomerJsonApi.class,
                WorkplaceJsonApi.class,
                CategoryJsonApi.class,
                ServiceSectionJsonApi.class,
                ServiceJsonApi.class,
                ServiceGroupJsonApi.class,
                MasterServiceJsonApi.class,
                OrderServiceJsonApi.class,
                WorkplaceJsonApi.class,
                SalonJsonApi.class,
                MediaJsonApi.class,
                ChatMessageJsonApi.class,
                ChatOwnerJsonApi.class,
                GalleryItemJsonApi.class,
                DeviceJsonApi.class,
                AccessCodeJsonApi.class,
                ScheduleDailyJsonApi.class,
                DailyIntervalJsonApi.class,
                MetroStationJsonApi.class,
                MetroBranchJsonApi.class,
                IntervalJsonApi.class,
                PromocodeJsonApi.class,
                BonusJsonApi.class,
                UserBonusJsonApi.class,
                CardJsonApi.class,
                SalonPhotoJsonApi.class,
                ReviewJsonApi.class,
                DealJsonApi.class,
                ServicePriceJsonApi.class
        };

        // ArrayUtils.concat joins the arrays in order, defaults first and extras after; with two
        // extras the converter receives the 33 default entries followed by those two.
        return JSONConverterFactory.create(new JSONApiConverter(ArrayUtils.concat(new Class[][] {defaultTypes, additionalTypes})));
    }

    /**
     * Passes an empty extras array, so the converter registers only the default types.
     */
    public static Converter.Factory create() {
        return create(new Class[0]);
    }
}
