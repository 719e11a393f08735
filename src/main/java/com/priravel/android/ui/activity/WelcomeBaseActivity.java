/*
 * Runs an intro pager in which each page is a WelcomeFragment and each page change cross-fades to
 * that page's background. Subclasses supply the drawables, the optional texts and the logo through
 * createWelcomeResources, record forward moves through logIntroProceedEvent, and decide what
 * happens next in proceedFromWelcome. afterViews builds everything once the views are bound, and
 * onPageSelected keeps previousPosition so that only forward moves are logged.
 */
package com.priravel.android.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.ui.adapters.ViewPagerAdapter;
import com.priravel.android.ui.fragments.WelcomeFragment;
import com.priravel.android.view.CrossFadeView;
import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Activity that represents full screen welcome flow: a pager of {@link WelcomeFragment} pages over
 * cross-fading backgrounds supplied by {@link #createWelcomeResources()}.
 */
public abstract class WelcomeBaseActivity extends AppCompatActivity implements
        WelcomeFragment.WelcomeFinishListener {

    /**
     * Starts at -1 so that the first selected page, page 0 included, counts as a forward move.
     */
    private int previousPosition = -1;

    protected abstract void logIntroProceedEvent(int pagePosition);

    protected abstract void proceedFromWelcome();

    protected abstract WelcomeResources createWelcomeResources();

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.cross_fade_view)
    CrossFadeView crossFadeView;

    @BindView(R.id.vp_indicator)
    InkPageIndicator inkPageIndicator;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    private WelcomeResources welcomeResources;
    private int pagesCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this, this);
        afterViews();
    }

    void afterViews() {
        // pagesCount equals the length of the background array, so the backgrounds decide the
        // number of pages, and at least one is needed for the index-0 background below.
        welcomeResources = createWelcomeResources();
        pagesCount = welcomeResources.pagesCount();
        ivLogo.setImageDrawable(welcomeResources.getLogo());

        //First time set background manually
        crossFadeView.showImage(welcomeResources.getBackgroundDrawables()[0], 1f, 1f);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < welcomeResources.getBackgroundDrawables().length; i++) {
            WelcomeFragment welcomeFragment = new WelcomeFragment();
            // When texts is given it needs an entry for every background, or this index throws; a
            // null array gives each page a null intro.
            String intro = welcomeResources.getTexts() == null ? null : welcomeResources.getTexts()[i];
            // With 3 backgrounds, pages 0 and 1 get false for the last-page flag and page 2 gets
            // true, while the final argument is true for every page because pagesCount is 3.
            welcomeFragment.setArgs(null, intro, i ==  pagesCount -1, pagesCount > 1);
            adapter.addFragment(welcomeFragment, "Title " + i);

        }

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only moves to a higher page are logged: going from 0 to 1 logs 1, and going back
                // from 1 to 0 logs nothing.
                if (position > previousPosition) {
                    logIntroProceedEvent(position);
                }
                previousPosition = position;
                crossFadeView.showImage(welcomeResources.getBackgroundDrawables()[position], 1f, 1f);
                // The logo fades out on any page after the first and fades back in on page 0.
                ivLogo.animate().alpha(position > 0 ? 0f : 1f);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        inkPageIndicator.setViewPager(viewPager);
        // A single page gets no indicator.
        if (pagesCount <= 1){
          inkPageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWelcomeFinish() {
        // Logs pagesCount, one past the last page index, for example 3 for pages 0 to 2, marking
        // that the flow was completed.
        logIntroProceedEvent(pagesCount);
        proceedFromWelcome();
    }

    public static class WelcomeResources{
        @NonNull
        private Drawable[] backgroundDrawables;
        @Nullable
        private String[] texts;
        private Drawable logo;

        public WelcomeResources(@NonNull Drawable[] backgroundDrawables, @Nullable String[] texts, Drawable logo) {
            this.backgroundDrawables = backgroundDrawables;
            this.texts = texts;
            this.logo = logo;
        }

        @NonNull
        public Drawable[] getBackgroundDrawables() {
            return backgroundDrawables;
        }

        @Nullable
        public String[] getTexts() {
            return texts;
        }

        public Drawable getLogo() {
            return logo;
        }

        public int pagesCount(){
            return backgroundDrawables.length;
        }
    }
}
