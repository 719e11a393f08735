package com.syvavo.master;

import static com.syvavo.master.MasterBackend.last;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.gustavofao.jsonapi.Models.Resource;
import com.priravel.android.model.Station;
import com.priravel.android.model.WorkplaceStation;
import com.priravel.android.rest.entity.structure.MetroBranchDTO;
import com.syvavo.master.dataManagers.MetroStationsModel;
import com.syvavo.master.vo.mappers.MetroStationsMapper;
import com.syvavo.master.vo.metro.MetroItem;
import com.syvavo.master.vo.metro.MetroStationsModeEnum;
import com.syvavo.master.vo.metro.StationsState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The metro picker of a workplace: the stand-in's two branches (Сокольническая: Чистые пруды,
 * Лубянка; Калужско-Рижская: Тургеневская, Сухаревская) listed by letter, by branch and by search;
 * a star marks a station flagged as selected in its section.
 */
@RunWith(RobolectricTestRunner.class)
public class MetroTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();

    private final Context context = RuntimeEnvironment.getApplication();
    private final MetroStationsModel model = new MetroStationsModel();

    @Before
    public void loadStations() {
        MasterBackend.signIn(context);
        List<MetroBranchDTO> branches = new ArrayList<>();
        // The API returns generic JSON:API resources. Each one is cast to the branch DTO the
        // mapper takes.
        for (Resource branch : last(MasterBackend.restApi(context).getMetroBranchesV2("metro-stations")).getData()) {
            branches.add((MetroBranchDTO) branch);
        }
        model.setStations(new MetroStationsMapper().call(branches));
        // Seeds the selection by the station's id, "station-2". This is what puts Лубянка under
        // "Selected".
        model.setInitialSelectedStations(Collections.singletonList(new WorkplaceStation("station-2", "Лубянка", null)));
    }

    @Test
    public void stationsAreSectionedByLetterOrBranchWithTheSelectedOnesFirst() {
        // In alphabet mode the Selected section comes first. Лубянка appears there and again under
        // its letter, starred there because its flag is set, while the stations in letter sections
        // are sorted by title.
        assertEquals(Arrays.asList("# Selected", "Лубянка", "# Л", "Лубянка*", "# С", "Сухаревская", "# Т",
                "Тургеневская", "# Ч", "Чистые пруды"), items(MetroStationsModeEnum.ALPHABET, ""));
        // Branch mode gives one section per branch, sorted by title.
        assertEquals(Arrays.asList("Калужско-Рижская", "Сокольническая"),
                sections(last(model.filterMetroItems(MetroStationsModeEnum.BRANCHES, ""))));
    }

    @Test
    public void searchIgnoresCaseAndListsNoSectionsAndTappingTogglesTheSelection() {
        // A mixed-case query still matches Тургеневская, and search mode lists no section rows.
        assertEquals(Collections.singletonList("Тургеневская"), items(MetroStationsModeEnum.SEARCH, "тУрГ"));

        Station turgenevskaya = last(model.filterMetroItems(MetroStationsModeEnum.SEARCH, "Тург")).getItems().get(0).getStation();
        // The first addSelectedStation adds Тургеневская to Selected, after Лубянка.
        last(model.addSelectedStation(turgenevskaya));
        assertEquals(Arrays.asList("# Selected", "Лубянка", "Тургеневская"), items(MetroStationsModeEnum.ALPHABET, "").subList(0, 3));
        // A second call with the same station removes it again, so the letter section "# Л" once
        // more follows Лубянка.
        last(model.addSelectedStation(turgenevskaya));
        assertEquals(Arrays.asList("# Selected", "Лубянка", "# Л"), items(MetroStationsModeEnum.ALPHABET, "").subList(0, 3));
    }

    private List<String> items(MetroStationsModeEnum mode, String query) {
        List<String> items = new ArrayList<>();
        for (MetroItem item : last(model.filterMetroItems(mode, query)).getItems()) {
            // A row is a section when getSection() is non-null, and a station otherwise.
            items.add(item.getSection() != null ? "# " + item.getSection().getTitle()
                    : item.getStation().getTitle() + (item.getStation().isSelected() ? "*" : ""));
        }
        return items;
    }

    private static List<String> sections(StationsState state) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < state.getSections().size(); i++) {
            titles.add(state.getSections().get(i).getTitle());
        }
        return titles;
    }
}
