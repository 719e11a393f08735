/*
 * Parses a JSON:API order with its customer and one order service, maps it to a Realm object with
 * OrderDTOMapper, and stores it through RealmOrderAPI. The test then reads the order back by id
 * and maps it to OrderBaseVO with OrderDbToVOMapper. Both Realm calls are blocked on with
 * toBlocking().single(), so the write has finished before the read starts. The asserts show that
 * each hop keeps the oid, both statuses, the customer, the service totals, the start instant and
 * the comment count.
 */
package com.priravel.android.realm.api;

import static org.junit.Assert.assertEquals;

import com.gustavofao.jsonapi.JSONApiConverter;
import com.priravel.android.mappers.dbToVO.OrderDbToVOMapper;
import com.priravel.android.mappers.dtoToRealm.OrderDTOMapper;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.categories.ServicesBucket;
import com.priravel.android.rest.entity.jsonapi.CustomerJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceJsonApi;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An order from the server is cached in Realm and read back as the order the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmOrderAPITest {
    /**
     * The single order service has price 1500.0, duration 60 and quantity 2. start_at carries an
     * explicit +0300 offset.
     */
    private static final String ORDER = "{\"data\": {\"type\": \"order\", \"id\": \"o1\","
            + " \"attributes\": {\"oid\": 1042, \"start_at\": \"2026-12-15T10:30:00+0300\","
            + "  \"created_at\": \"2026-12-14T09:00:00+0300\", \"comments_count\": 2,"
            + "  \"master_status\": \"master_confirmed\", \"customer_status\": \"customer_confirmed\"},"
            + " \"relationships\": {\"customer\": {\"data\": {\"type\": \"customer\", \"id\": \"c1\"}},"
            + "  \"order-services\": {\"data\": [{\"type\": \"order-service\", \"id\": \"os1\"}]}}},"
            + " \"included\": [{\"type\": \"customer\", \"id\": \"c1\", \"attributes\": {\"name\": \"Анна\", \"phone\": \"+79990000001\"}},"
            + "  {\"type\": \"order-service\", \"id\": \"os1\", \"attributes\": {\"price\": 1500.0, \"duration\": 60, \"quantity\": 2},"
            + "   \"relationships\": {\"service\": {\"data\": {\"type\": \"service\", \"id\": \"sv1\"}}}},"
            + "  {\"type\": \"service\", \"id\": \"sv1\", \"attributes\": {\"title\": \"Маникюр\"}}]}";

    @Test
    public void cachedOrderReadsBackWithItsStatusesServicesAndDate() {
        OrderJsonApi dto = (OrderJsonApi) new JSONApiConverter(OrderJsonApi.class, CustomerJsonApi.class,
                OrderServiceJsonApi.class, ServiceJsonApi.class).fromJson(ORDER).getData(0);
        RealmOrderAPI api = new RealmOrderAPI(RuntimeEnvironment.getApplication());

        api.addRealmOrder(new OrderDTOMapper().call(dto)).toBlocking().single();
        OrderBaseVO order = new OrderDbToVOMapper().call(api.getRealmOrder("o1").toBlocking().single());

        // oid is a number in the JSON but a string on the VO.
        assertEquals("1042", order.getOid());
        assertEquals(MasterStatusEnum.CONFIRMED, order.getMasterStatusEnum());
        assertEquals(CustomerStatusEnum.CONFIRMED, order.getCustomerStatusEnum());
        assertEquals("Анна", order.getCustomer().getName());
        ServicesBucket.ServiceBucketState services = order.getOrderServices().getState();
        // The totals follow the quantity of the one service row: count 2, price 2 × 1500 = 3000,
        // duration 2 × 60 = 120.
        assertEquals(2, services.getCount());
        assertEquals(3000, services.getPrice().getAmount().intValue());
        assertEquals(120, services.getDuration().getValue());
        // The expected millis are the start_at instant with its offset applied, so the result does
        // not depend on the test machine's time zone.
        assertEquals(1797319800000L, order.getStartDate().getCalendar().getTimeInMillis());
        assertEquals(2, order.getCommentsCount());
    }
}
