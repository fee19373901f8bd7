/*
 * Runs a typed keyword once the text watcher's delay has passed. Empty text reloads the history. A
 * non-empty keyword that passes the name check is sent to the server's name search, and
 * SearchNameCallBack feeds the answer into the view model. A keyword that fails the check only
 * shows a toast.
 */
package com.alnevex.xxtuincom.ui.search;

import android.text.Editable;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SearchNameQuery;
import com.alnevex.xxtuincom.data.resultData.SearchNameResult;
import com.alnevex.xxtuincom.tool.AppTool;

import rx.functions.Action1;

final class SearchTextAction implements Action1 {

    final SearchTextWatcher textWatcher;

    SearchTextAction(SearchTextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    @Override
    public final void call(Object o) {
        // Surrounding spaces are trimmed first, so text of only spaces counts as empty and brings
        // back the history.
        String name = ((Editable) o).toString().trim();

        // Only non-empty text is checked; a failing keyword stops here with a toast, and the
        // current list stays as it is.
        if (!name.isEmpty() && !AppTool.isValidName(name)) {
            textWatcher.activity.showToast("请正确输入关键字");
            return;
        }

        //查询
        if (!name.isEmpty()) {
            SearchViewModel viewModel = textWatcher.activity.viewModel;
            int searchType = textWatcher.activity.getIntent().getIntExtra("search_type", 0);
            SearchNameQuery nameQuery = new SearchNameQuery(name);
            String url = "system/search/getByName";
            HttpDataController.getInstance().httpWebDataAsyn(url, new BaseRequest<>(nameQuery), SearchNameResult.class, new SearchNameCallBack(viewModel, name));
        } else {
            // Clearing the box shows the history again, sorted by time.
            textWatcher.activity.viewModel.loadHistory();
        }
    }
}
