/*
 * HTTP callback that fills the bus-life summary screen of BusLifeJoinNewFragment from a
 * GetBusLifeDataResult. On success it writes the user's and the champion's ride counts and
 * mileage, and starts a Glide bitmap load of the champion avatar into AvatarBitmapTarget. It then
 * rebuilds the driver list adapter and lays out up to ten nearby-visitor avatars across two rows.
 * Failures go to the fragment's showError.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.adapter.BusLifeDriverAdapter;
import com.alnevex.xxtuincom.data.resultData.GetBusLifeDataResult;

import java.util.List;

final class BusLifeDataCallBack extends HttpBaseCallBack{

    final BusLifeJoinNewFragment fragment;

    BusLifeDataCallBack(BusLifeJoinNewFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object response) {
      GetBusLifeDataResult result = (GetBusLifeDataResult) response;

        // The context check skips every view update once the fragment is detached, because
        // getContext() is then null and both Glide.with and the adapter need it.
        if (result != null && fragment.getContext() != null)
        {
           //统计数据
            fragment.joinBinding.byBusTime.setText(result.current.count+"");
            fragment.joinBinding.distance.setText(result.current.mileage+"");
            fragment.joinBinding.topUserByBusTime.setText(result.champion.count+"");
            fragment.joinBinding.topUserDistance.setText(result.champion.mileage+"");
            fragment.joinBinding.topUserName.setText(result.champion.username);
            fragment.joinBinding.myselfCount.setText(result.percent);
            // The returned target is kept on the fragment so AvatarBitmapTarget can cancel this
            // request with Glide.clear when loading fails.
            fragment.pendingBitmapTarget =  Glide.with(fragment.getContext())
                    .load(result.champion.avatar).asBitmap().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new AvatarBitmapTarget(fragment));

            fragment.joinBinding.driversRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.driverAdapter = new BusLifeDriverAdapter(fragment.getContext());
            // The cast through raw List lets the typed driver list be assigned to the adapter's
            // List<Object> field.
            fragment.driverAdapter.mList = (List<Object>) (List) result.driver;
            fragment.joinBinding.driversRecyclerView.setAdapter(fragment.driverAdapter);
            fragment.driverAdapter.notifyDataSetChanged();
            List<String> around = result.around;
            //移除复用
            fragment.joinBinding.nearVisitorHead1.removeAllViews();
            fragment.joinBinding.nearVisitorHead2.removeAllViews();
            // The first row takes at most five avatars and the second the next five. For example,
            // 7 entries give rows of 5 and 2, while 12 entries give 5 and 5 and the last two are
            // not shown.
            if (around.size() <= 5){
                fragment.addAvatars(around,fragment.joinBinding.nearVisitorHead1);
            }else {
                fragment.addAvatars(around.subList(0,5),fragment.joinBinding.nearVisitorHead1);
                fragment.addAvatars(around.subList(5,Math.min(around.size(),10)),fragment.joinBinding.nearVisitorHead2);
            }
            // An empty around list hides the whole nearby-visitor layout.
            if (result.around.size() == 0)
            {
                fragment.joinBinding.layoutNearVisitor.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        fragment.showError(exception);
    }

    @Override
    public void onFinish() {

    }
}
