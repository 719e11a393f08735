/*
 * Shows one category of services as an expandable, checkable list and keeps the host's selection
 * in step with it. The host context must implement CategoriesDataKeeper, which onAttach checks;
 * the fragment then reads the category for its index argument and the current change requests from
 * the host. After the views are bound, initRecyclerView builds a CategoriesServiceState over that
 * single category and passes its data to the Epoxy controller. Each section or service click goes
 * through the state object, and the list it emits is pushed back into the controller together with
 * fresh change requests.
 */
package com.syvavo.master.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.categories.CategoriesServiceState;
import com.priravel.android.model.categories.Category;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.Service;
import com.priravel.android.model.categories.ServiceSection;
import com.syvavo.master.R;
import com.syvavo.master.ui.adapters.CategoriesEpoxyBaseController;
import com.syvavo.master.ui.adapters.CategoriesEpoxyController;

import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.syvavo.master.changerequests.ui.CategoriesDividerItemDecoration;

import timber.log.Timber;

@EFragment
public class CategoriesFragment extends Fragment implements CategoriesEpoxyBaseController.ItemsClickListener {
    /**
     * Argument key read into index; the host's getCategories receives that value to pick the
     * category this page shows.
     */
    public static final String FRAGMENT_INDEX_KEY = "FRAGMENT_INDEX_KEY";
    public static final String CATEGORIES_ARG_KEY = "CATEGORIES_ARG_KEY";

    @ViewById(R.id.rv_categs)
    RecyclerView rvCategs;
    @FragmentArg(FRAGMENT_INDEX_KEY)
    int index;

    private CategoriesEpoxyBaseController categoriesEpoxyController;

    /**
     * Null until onAttach, which sets it only when the context implements the interface and
     * otherwise fails.
     */
    @Nullable
    private CategoriesDataKeeper categoriesDataKeeper;
    /**
     * Created in initRecyclerView, so the click callbacks that use it depend on the views having
     * been set up first.
     */
    private CategoriesServiceState categoriesState;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categories, container, false);
    }

    @AfterViews
    void afterViews() {
        initRecyclerView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException so that a host without the interface fails at attach time
        // rather than at the first data request.
        if (!(context instanceof CategoriesDataKeeper)) {
            throw new RuntimeException(context.toString()
                    + " must implement CategoriesDataKeeper");
        }
        categoriesDataKeeper = (CategoriesDataKeeper) context;
    }

    private void initRecyclerView() {
        rvCategs.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvCategs.setLayoutManager(layoutManager);
        categoriesEpoxyController = new CategoriesEpoxyController();
        rvCategs.setAdapter(categoriesEpoxyController.getAdapter());
        rvCategs.addItemDecoration(new CategoriesDividerItemDecoration(getContext(),
                R.dimen.common_divider_height,
                R.dimen.common_divider_margin_left, R.color.list_divider_color));

        // Wraps this page's single category in a one-element list, so the fragment shows exactly
        // one category.
        categoriesState = new CategoriesServiceState(
                Collections.singletonList(categoriesDataKeeper.getCategories(index)),
                null);
        categoriesEpoxyController.setClickListener(this);
        // If the state holds no data, the controller gets nothing and the list stays empty.
        if (categoriesState.getData() != null) {
            categoriesEpoxyController.setCategoriesData(categoriesState.getData(),
                    categoriesDataKeeper.changeRequests());
        }
    }

    @Override
    public void onCategoryClick(@NotNull ServiceSection<Service> category) {
        // The state object toggles the section and emits the updated list; errors are logged
        // through Timber and do not reach the caller.
        categoriesState.onCategoryChangeExpandState(category)
                .subscribe(categories -> categoriesEpoxyController
                        .setCategoriesData(categories,
                                categoriesDataKeeper.changeRequests()), Timber::e);

    }

    @Override
    public void onServiceClick(@NotNull Service serviceGroup) {
        if (categoriesDataKeeper == null) {
            return;
        }
        // isChecked is read before onServiceCheckedChange runs, so the branch sees the state at
        // the moment of the click: an unchecked service is added to the host's selection and a
        // checked one is removed.
        if (!serviceGroup.isChecked()) {
            categoriesDataKeeper.addService(serviceGroup);
        } else {
            categoriesDataKeeper.removeService(serviceGroup);
        }
        categoriesState.onServiceCheckedChange(serviceGroup)
                .subscribe(categories -> categoriesEpoxyController
                        .setCategoriesData(categories, categoriesDataKeeper.changeRequests()), Timber::e);
    }

    @Override
    public void onServiceClick(@NotNull MasterService service) {
        // Unwraps the inner Service so that both click types share one path through the host and
        // the state.
        onServiceClick(service.getService());
    }

    @Override
    public void onMetroStationsClick() {

    }


    /**
     * Contract the host context must fulfil: the fragment reads categories and change requests
     * from it and reports each selection change to it.
     */
    public interface CategoriesDataKeeper {
        void addService(@NonNull Service service);

        void removeService(@NonNull Service service);

        @NonNull
        List<ChangeRequestVO> changeRequests();

        @NonNull
        Category<Service> getCategories(int categoryIndex);
    }

}
