/*
 * Tests the app's JSON:API converter through Retrofit's Converter.Factory methods, the entry
 * points Retrofit itself calls. read parses a response body into WorkplaceJsonApi resources and
 * write serialises one into a request body. A document can therefore be mapped to a VO, mapped
 * back through the patch scheme, written, and read again for checking. Two more tests cover a
 * master's full name in both the JSON:API and Gson models, and the error document deserializer.
 */
package com.priravel.android.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gustavofao.jsonapi.Models.JSONApiObject;
import com.priravel.android.chat.ChatFixtures;
import com.priravel.android.mappers.dtoToVO.WorkplaceDtoToVOMapper;
import com.priravel.android.mappers.scheme.workplace.WorkplacePatchMapScheme;
import com.priravel.android.mappers.voToDTO.WorkplaceJsonApiVOMapper;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.rest.entity.client.MasterGson;
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi;
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi;
import com.priravel.android.rest.error.ApiV1Error;
import com.priravel.android.rest.error.MasterErrorDeserializerJsonApi;
import com.priravel.android.rest.factory.json.JsonApiConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The v2 converter as ApiFactory installs it: a workplace document in, the workplace's PATCH body out;
 * and a master's full name made from the parts that it has.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonApiConverterFactoryTest {
    /**
     * The workplace links a salon, a metro station and two master services, each service linking a
     * service of its own. All of them are in included, so the mapped VO has them resolved.
     */
    private static final String WORKPLACE = "{\"data\": {\"type\": \"workplace\", \"id\": \"w1\","
            + " \"attributes\": {\"title\": \"Салон на Невском\", \"enabled\": true, \"order_type\": \"salon\","
            + "  \"time_offset\": 180, \"address\": {\"address\": \"Невский пр., 1\", \"lat\": 59.93, \"long\": 30.31}},"
            + " \"relationships\": {\"salon\": {\"data\": {\"type\": \"salon\", \"id\": \"s1\"}},"
            + "  \"metro-stations\": {\"data\": [{\"type\": \"metro-station\", \"id\": \"m1\"}]},"
            + "  \"master-services\": {\"data\": [{\"type\": \"master-service\", \"id\": \"ms1\"}, {\"type\": \"master-service\", \"id\": \"ms2\"}]}}},"
            + " \"included\": [{\"type\": \"salon\", \"id\": \"s1\", \"attributes\": {\"title\": \"Ромашка\", \"type\": \"beauty\"}},"
            + "  {\"type\": \"master-service\", \"id\": \"ms1\", \"attributes\": {\"title\": \"Маникюр\", \"duration\": 60},"
            + "   \"relationships\": {\"service\": {\"data\": {\"type\": \"service\", \"id\": \"sv1\"}}}},"
            + "  {\"type\": \"master-service\", \"id\": \"ms2\", \"attributes\": {\"title\": \"Педикюр\", \"duration\": 90},"
            + "   \"relationships\": {\"service\": {\"data\": {\"type\": \"service\", \"id\": \"sv2\"}}}},"
            + "  {\"type\": \"metro-station\", \"id\": \"m1\", \"attributes\": {\"title\": \"Маяковская\"}},"
            + "  {\"type\": \"service\", \"id\": \"sv1\", \"attributes\": {\"title\": \"Маникюр\"}},"
            + "  {\"type\": \"service\", \"id\": \"sv2\", \"attributes\": {\"title\": \"Педикюр\"}}]}";

    private final Converter.Factory factory = JsonApiConverterFactory.create();
    /**
     * Built only because the factory methods take a Retrofit, and its builder needs a base URL.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();

    @SuppressWarnings("unchecked")
    private JSONApiObject<WorkplaceJsonApi> read(String json) throws IOException {
        // The TypeToken keeps the generic argument, so the converter sees
        // JSONApiObject<WorkplaceJsonApi> rather than a raw type.
        Type type = new com.google.gson.reflect.TypeToken<JSONApiObject<WorkplaceJsonApi>>() {}.getType();
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, new Annotation[0], retrofit);
        return (JSONApiObject<WorkplaceJsonApi>) converter.convert(
                ResponseBody.create(MediaType.parse("application/vnd.api+json"), json));
    }

    @SuppressWarnings("unchecked")
    private String write(WorkplaceJsonApi workplace) throws IOException {
        Converter<WorkplaceJsonApi, RequestBody> converter = (Converter<WorkplaceJsonApi, RequestBody>)
                factory.requestBodyConverter(WorkplaceJsonApi.class, new Annotation[0], new Annotation[0], retrofit);
        Buffer buffer = new Buffer();
        // The request body is written into an okio buffer and read back as UTF-8, which keeps the
        // Cyrillic text intact.
        converter.convert(workplace).writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void workplaceWithIncludedSalonAndServicesGoesBackAsItsPatch() throws IOException {
        // getData(0) is the workplace, with the included resources reachable from it.
        WorkplaceVO workplace = new WorkplaceDtoToVOMapper().call(read(WORKPLACE).getData(0));

        assertEquals("w1", workplace.getId());
        assertEquals("Ромашка", workplace.getSalon().getTitle());
        assertEquals(2, workplace.getMasterServices().size());
        assertEquals("Педикюр", workplace.getMasterServices().get(1).getTitle());
        assertEquals("sv2", workplace.getMasterServices().get(1).getService().getId());
        // The test expects the document's order_type "salon" to map to TOP.
        assertEquals(WorkplaceVO.WorkplaceTypeEnum.TOP, workplace.getWorkplaceTypeEnum());
        assertEquals(30.31, workplace.getAddressVO().getLongitude(), 0.0001);
        assertEquals("Маяковская", workplace.getWorkplaceStations().get(0).getTitle());

        // The written patch is parsed again with the same converter, so the assertions see the
        // body as sent.
        String patch = write(new WorkplaceJsonApiVOMapper(new WorkplacePatchMapScheme()).call(workplace));
        WorkplaceJsonApi sent = read(patch).getData(0);

        // Under the patch scheme, the id, the enabled flag and the stations are sent. The title,
        // address and master services are left out and read back as null.
        assertEquals("w1", sent.getId());
        assertEquals(Boolean.TRUE, sent.getEnabled());
        assertEquals("m1", sent.getStations().get(0).getId());
        assertNull(sent.getTitle());
        assertNull(sent.getAddressDTO());
        assertNull(sent.getMasterServices());
    }

    @Test
    public void masterWithoutALastNameIsCalledByTheFirstNameAlone() {
        // The JSON:API master is parsed through ChatFixtures.read and the Gson model from a plain
        // object; both carry only a first name.
        MasterJsonApi master = ChatFixtures.<MasterJsonApi>read(
                "{\"data\": {\"type\": \"master\", \"id\": \"m1\", \"attributes\": {\"name\": \"Анна\"}}}").getData(0);

        assertEquals("Анна", master.getFullName());
        assertEquals("Анна", new Gson().fromJson("{\"name\": \"Анна\"}", MasterGson.class).getFullName());
    }

    @Test
    public void errorDocumentGivesTheFirstErrorsStatusAndTitle() {
        // The deserializer is registered for ApiV1Error, so fromJson goes through it. Of the two
        // errors, only the first one's status and title are taken.
        ApiV1Error error = new GsonBuilder()
                .registerTypeAdapter(ApiV1Error.class, new MasterErrorDeserializerJsonApi())
                .create()
                .fromJson("{\"errors\": [{\"status\": \"422\", \"title\": \"Неверный код\"},"
                        + " {\"status\": \"400\", \"title\": \"Другое\"}]}", ApiV1Error.class);

        assertEquals("422", error.getCode());
        assertEquals("Неверный код", error.getInfo());
    }
}
