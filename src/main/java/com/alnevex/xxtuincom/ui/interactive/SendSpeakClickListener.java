/*
 * Sends the typed message with the route, direction and the stored login user's id, avatar and
 * nickname. It appends the message to the local list right away rather than waiting for the server
 * reply.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.InteractiveUserItemModel;
import com.alnevex.xxtuincom.data.request.AddSpeakQuery;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

final class SendSpeakClickListener implements View.OnClickListener {
    private final InteractiveActivity activity;

    @Override
    public final void onClick(View view) {
        InteractiveUserItemModel model = new InteractiveUserItemModel();
        String speakText = activity.binding.cSpeakText.getText().toString();
        // Empty text sends nothing and shows a toast instead.
        if (!TextUtils.isEmpty(speakText)) {
            AddSpeakQuery addSpeakQuery = new AddSpeakQuery();
            addSpeakQuery.direction = activity.direction;
            addSpeakQuery.routeid = activity.routeId;
            addSpeakQuery.speak = speakText;
            LoginResult loginResult = LoginResultPreference.getInstance().getLoginResult();
            addSpeakQuery.uid = loginResult.id;
            String pic = loginResult.pic;
            String uname = loginResult.uname;
            addSpeakQuery.headimgurl = pic;
            addSpeakQuery.nickname = uname;
            BaseRequest baseRequest = new BaseRequest(addSpeakQuery);
            // SendSpeakCallBack handles only the button state and input clearing; the next timer
            // reload replaces the local list with server data.
            HttpDataController.getInstance().httpWebDataAsyn("content/interact/addSpeak", baseRequest,
                    String.class, new SendSpeakCallBack(activity));
            // The local item carries only the text; its nickname and avatar stay unset until a
            // reload rebuilds the list.
            model.speak = speakText;
            activity.messages.add(model);
            activity.chatAdapter.notifyItemInserted(activity.messages.size() - 1);
            int itemCount = ((LinearLayoutManager) activity.binding.cRecycleView.recyclerView.getLayoutManager()).getItemCount();
            // Scrolls to the last item so the new message is visible.
            activity.binding.cRecycleView.recyclerView.scrollToPosition(itemCount - 1);
            activity.binding.cMsgLayout.setVisibility(View.GONE);
        } else {
            activity.showToast("请选择内容");
        }
    }


    SendSpeakClickListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
