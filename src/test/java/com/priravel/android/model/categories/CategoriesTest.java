/*
 * Parses a one-category JSON:API catalogue and maps it with CategoryDTOMapper into the Category,
 * ServiceSection and Service model. Each catalogue() call parses anew, so no test sees another's
 * checked flags. Search goes through CategoryExtensionsKt. The toggle goes through
 * CategoriesServiceState, which answers each change with the whole updated category list.
 * ServicesData is the add/remove record, in which opposite entries cancel.
 */
package com.priravel.android.model.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gustavofao.jsonapi.JSONApiConverter;
import com.gustavofao.jsonapi.Models.Resource;
import com.priravel.android.businesslogic.extensions.CategoryExtensionsKt;
import com.priravel.android.model.categories.mappers.CategoryDTOMapper;
import com.priravel.android.model.categories.mappers.ServiceDTOMapper;
import com.priravel.android.model.filter.SexFilterEnum;
import com.priravel.android.rest.entity.jsonapi.CategoryJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceJsonApi;
import com.priravel.android.rest.entity.jsonapi.ServiceSectionJsonApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The service catalogue as ServicesManager loads it: search, the check toggle and the add/remove
 * diff that a change request sends.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * sec1 holds s1 and s2, which carry index values, and sec2 holds only s3, which has none.
     * Durations differ per service.
     */
    private static final String CATALOGUE = "{\"data\": [{\"type\": \"service-category\", \"id\": \"cat1\","
            + " \"attributes\": {\"title\": \"Ногти\"},"
            + " \"relationships\": {\"service-sections\": {\"data\": [{\"type\": \"service-section\", \"id\": \"sec1\"},"
            + "  {\"type\": \"service-section\", \"id\": \"sec2\"}]}}}],"
            + " \"included\": [{\"type\": \"service-section\", \"id\": \"sec1\", \"attributes\": {\"title\": \"Маникюр\"},"
            + "   \"relationships\": {\"services\": {\"data\": [{\"type\": \"service\", \"id\": \"s1\"}, {\"type\": \"service\", \"id\": \"s2\"}]}}},"
            + "  {\"type\": \"service-section\", \"id\": \"sec2\", \"attributes\": {\"title\": \"Педикюр\"},"
            + "   \"relationships\": {\"services\": {\"data\": [{\"type\": \"service\", \"id\": \"s3\"}]}}},"
            + "  {\"type\": \"service\", \"id\": \"s1\", \"attributes\": {\"title\": \"Маникюр классический\", \"duration\": 60, \"index\": 2}},"
            + "  {\"type\": \"service\", \"id\": \"s2\", \"attributes\": {\"title\": \"Покрытие гель-лаком\", \"duration\": 30, \"index\": 1}},"
            + "  {\"type\": \"service\", \"id\": \"s3\", \"attributes\": {\"title\": \"Педикюр аппаратный\", \"duration\": 90}}]}";

    @SuppressWarnings("unchecked")
    private Category<Service> catalogue() {
        List<Resource> data = new JSONApiConverter(CategoryJsonApi.class, ServiceSectionJsonApi.class, ServiceJsonApi.class)
                .fromJson(CATALOGUE).getData();
        // data.get(0) is the only category. The cast is unchecked because the converter returns
        // plain Resources.
        return new CategoryDTOMapper<>(SexFilterEnum.NOT_DEFINED, new ServiceDTOMapper(null), false)
                .call((CategoryJsonApi<ServiceJsonApi>) data.get(0));
    }

    @Test
    public void searchKeepsMatchingServicesAndDropsEmptySections() {
        // The query is upper case while the service title holds it in lower case, so the match
        // ignores case. Only s2 matches. sec2 has no match and is dropped rather than kept empty.
        Category<Service> found = CategoryExtensionsKt.searchTextInCategory(catalogue(), "ЛАК");

        assertEquals(1, found.getServiceSections().size());
        assertEquals("sec1", found.getServiceSections().get(0).getId());
        assertEquals(1, found.getServiceSections().get(0).getServices().size());
        assertEquals("s2", ((Service) found.getServiceSections().get(0).getServices().get(0)).getId());
        // A query that matches nothing leaves no sections at all.
        assertTrue(CategoryExtensionsKt.searchTextInCategory(catalogue(), "стрижка").getServiceSections().isEmpty());
    }

    @Test
    public void checkToggleAndTheAddRemoveDiff() {
        Category<Service> category = catalogue();
        Service gel = (Service) category.getServiceSections().get(0).getServices().get(1);
        // The state is built over a one-element category list, with null as its second argument.
        CategoriesServiceState state = new CategoriesServiceState(java.util.Collections.singletonList(category), null);

        // Each toggle emits the updated categories. toBlocking().single() waits for exactly one
        // emission and fails on none or several.
        List<Category<Service>> checked = state.onServiceCheckedChange(gel).toBlocking().single();
        assertTrue(checked.get(0).getServiceSections().get(0).getServices().get(1).isChecked());
        assertEquals(1, checked.get(0).getServiceSections().get(0).checkedServicesCount());
        // Toggling the same service again unchecks it, so each call flips the flag rather than
        // setting it.
        List<Category<Service>> unchecked = state.onServiceCheckedChange(gel).toBlocking().single();
        assertFalse(unchecked.get(0).getServiceSections().get(0).getServices().get(1).isChecked());

        // Adding then removing cancels out, and so does removing then adding. Only the third add,
        // with nothing pending against it, leaves the service in the added list.
        ServicesData diff = new ServicesData();
        diff.addService(gel);
        diff.removeService(gel);
        assertFalse(diff.hasServices());
        diff.removeService(gel);
        diff.addService(gel);
        assertFalse(diff.hasServices());
        diff.addService(gel);
        assertTrue(diff.getAddedServices().contains(gel));
    }
}
