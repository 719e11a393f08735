/*
 * Starts CountriesActivity under Robolectric, types into the toolbar's SearchView and reads the
 * countries RecyclerView after every change. A query narrows the list to one country, and clearing
 * it brings back the full count. A click on a row bound before the list was replaced does nothing.
 * A click on a current row sets RESULT_OK with the CountryDTO in the result intent.
 */
package com.priravel.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.R;
import com.priravel.android.rest.entity.structure.CountryDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The country picker of the sign-in: the list, the search and the country handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class CountriesActivityTest {

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_countries);
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 480×4000 layout then binds holders
        // for the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void searchNarrowsTheListAndATapReturnsTheCountry() {
        ActivityController<CountriesActivity> controller = Robolectric.buildActivity(CountriesActivity.class).setup();
        CountriesActivity activity = controller.get();
        // The full count is taken before any query, so clearing the search can be compared against
        // it.
        int all = list(activity).getAdapter().getItemCount();

        // The main looper is idled before the toolbar menu is read, and after each query so that
        // the filtered list has reached the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // false means the query is not submitted. Narrowing the list follows the text change
        // alone.
        search.setQuery("бел", false);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_country);
        assertEquals("Беларусь", name.getText().toString());
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        list = list(activity);
        assertEquals(all, list.getAdapter().getItemCount());

        // A row still on screen while the search replaces the list is ignored when tapped.
        View stale = list.findViewHolderForAdapterPosition(0).itemView;
        // After this query, stale belongs to the list that has just been replaced.
        search.setQuery("бел", false);
        shadowOf(Looper.getMainLooper()).idle();
        stale.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertFalse(activity.isFinishing());
        // RESULT_CANCELED is also what the shadow reports when no result was ever set. Together
        // with the activity not finishing, this shows the stale click set nothing.
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());

        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The country travels as a Serializable extra keyed by CountryDTO's canonical class name.
        // "+375" is the code of the single row matching the query.
        CountryDTO country = (CountryDTO) result.getSerializableExtra(CountryDTO.class.getCanonicalName());
        assertEquals("+375", country.getCode());
    }
}
