/*
 * Click listener for the home page search bar; each tap opens the general search screen through
 * SearchActivity.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.ui.search.SearchActivity;

final class SearchClickListener implements View.OnClickListener {
    private final MainFragment fragment;

    SearchClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        SearchActivity.startGeneralSearch(fragment.getContext());
    }
}
