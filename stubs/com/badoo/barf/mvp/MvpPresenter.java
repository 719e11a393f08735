// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.mvp;

public interface MvpPresenter {

    void onStart();

    void onStop();
}
