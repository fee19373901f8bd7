/*
 * Applies a getSpeak response to the shared messages list. A load-more response (refresh true) is
 * prepended above the existing items, while a full reload rebuilds the list. Messages whose uid
 * matches the logged-in user become user items named "我", and all others become visitor items. The
 * loading flag is cleared on finish, failure and no network.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.support.v7.widget.LinearLayoutManager;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.model.InteractiveUserItemModel;
import com.alnevex.xxtuincom.data.model.InteractiveVisitorItemModel;
import com.alnevex.xxtuincom.data.resultData.GetSpeakResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

import java.util.ArrayList;
import java.util.List;

final class SpeakListCallBack extends HttpBaseCallBack {
    final InteractiveActivity activity;
    /**
     * True for requests made by loadSpeaks(true), meaning an older page to prepend, not a full
     * reload.
     */
    final boolean refresh;

    @Override
    public final void onSuccess(Object response) {
        GetSpeakResult result = (GetSpeakResult) response;
        // Once the last page is in, only load-more requests are dropped; full reloads still apply.
        if (result != null && (!refresh || !activity.lastPage)) {
            if (refresh) {
                List tempList = new ArrayList();
                tempList.addAll(activity.messages);
                // Walking the page from its end while inserting at index 0 keeps the server order.
                // For example, [a,b,c] inserts c, then b, then a, giving a,b,c above the old
                // items.
                for (int i = 0; i < result.list.size(); i++) {
                    GetSpeakResult.ListBean bean = result.list.get(result.list.size() - i - 1);
                    if (bean.uid != null && bean.uid.equals(Integer.valueOf(LoginResultPreference.getInstance().getUserId()))) {
                        // 是我发的
                        InteractiveUserItemModel itemModel = new InteractiveUserItemModel();
                        itemModel.nickname = "我";
                        itemModel.speak = bean.speak;
                        itemModel.headimgurl = bean.headimgurl;
                        activity.messages.add(0, itemModel);
                        activity.chatAdapter.notifyItemInserted(0);
                    } else {
                        InteractiveVisitorItemModel itemModel = new InteractiveVisitorItemModel();
                        itemModel.speak = bean.speak;
                        itemModel.nickname = bean.nickname;
                        itemModel.headimgurl = bean.headimgurl;
                        activity.messages.add(0, itemModel);
                        activity.chatAdapter.notifyItemInserted(0);
                    }
                }
            } else {
                // A full reload discards every item, including ones sent locally and not yet
                // confirmed by the server.
                activity.messages.clear();
                // An empty result shows a single system welcome line instead of an empty list.
                if (result.list.size() == 0) {
                    InteractiveVisitorItemModel model = new InteractiveVisitorItemModel();
                    model.speak = " 系统 : 欢迎进入聊天室";
                    activity.messages.add(model);
                }
                for (GetSpeakResult.ListBean bean : result.list) {
                    if (bean.uid != null && bean.uid.equals(Integer.valueOf(LoginResultPreference.getInstance().getUserId()))) {
                        // 是我发的
                        InteractiveUserItemModel itemModel = new InteractiveUserItemModel();
                        itemModel.nickname = "我";
                        itemModel.speak = bean.speak;
                        itemModel.headimgurl = bean.headimgurl;
                        activity.messages.add(itemModel);
                    } else {
                        InteractiveVisitorItemModel itemModel = new InteractiveVisitorItemModel();
                        itemModel.speak = bean.speak;
                        itemModel.nickname = bean.nickname;
                        itemModel.headimgurl = bean.headimgurl;
                        activity.messages.add(itemModel);
                    }
                }
                // Only the first full load jumps to the bottom; later timer reloads keep the
                // user's scroll position.
                if (activity.firstLoad) {
                    activity.firstLoad = false;
                    int itemCount = ((LinearLayoutManager) activity.binding.cRecycleView.recyclerView.getLayoutManager()).getItemCount();
                    activity.binding.cRecycleView.recyclerView.scrollToPosition(itemCount - 1);
                }
                activity.chatAdapter.notifyDataSetChanged();
            }
            // Decides whether later load-more requests still advance pageIndex and whether their
            // responses are applied.
            activity.lastPage = result.lastPage;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
        activity.loading = false;
    }

    @Override
    public final void onFinish() {
        activity.loading = false;
    }

    @Override
    public final boolean handleNoNetwork() {
        activity.loading = false;
        return false;
    }


    SpeakListCallBack(InteractiveActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }
}
