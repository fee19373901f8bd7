/*
 * Shows module entries as icon-and-title rows, with a "new" badge that stays hidden once the
 * entry's moduleNo is in the list saved under the key "chanel_local_has_watch". The constructor
 * reads that list once, and onBindViewHolder uses it to set the badge. Each row's root view gets a
 * ModuleItemClickListener built from this adapter and the row position. The static openModule
 * routes a module to login, a browser, an in-app web page or a native screen, and then records a
 * new module as watched in that same saved list, which this adapter never reloads after
 * construction.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.ui.realtimebus.RealTimeBusActivity;
import com.alnevex.xxtuincom.ui.trafficmap.TrafficMapActivity;
import com.alnevex.xxtuincom.ui.water.AllRouteActivity;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation.ZhuJiangStationActivity;

import java.util.ArrayList;
import java.util.List;

public class AllChanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    List<GetModuleResult> data;
    //本地已经阅读过的模块
    private List<String> watchedModuleNos;

    public AllChanelAdapter(Context context, List<GetModuleResult> list) {
        // The cast is unchecked, and the result is null until something has been saved; while
        // null, the badge follows isNew alone.
        watchedModuleNos = (List<String>) DataHelper.loadObject(context, "chanel_local_has_watch");
        this.context = context;
        this.data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_chanel_edit_normal, null, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // DiskCacheStrategy.ALL keeps both the source image and the resized result in Glide's disk
        // cache.
        Glide.with(context)
                .load(data.get(position).pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(((ViewHolder) holder).iconView);
        ((ViewHolder) holder).titleView.setText(data.get(position).description);
        ((ViewHolder) holder).newBadgeView.setVisibility(data.get(position).isNew == 1 ? View.VISIBLE : View.GONE);
        //如果是新模块 再去查询本地阅读过的
        if (data.get(position).isNew == 1 && watchedModuleNos != null) {
            // contains() compares with equals, so moduleNo has to match the saved string exactly.
            if (watchedModuleNos.contains(data.get(position).moduleNo)) {
                ((ViewHolder) holder).newBadgeView.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).newBadgeView.setVisibility(View.VISIBLE);
            }
        }

        ((ViewHolder) holder).iconView.getRootView().setOnClickListener(new ModuleItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    public static void openModule(Context context, GetModuleResult item) {
        // When login is needed, only LoginActivity opens, but the watched-recording at the end
        // still runs for a new module.
        if (item.needLogin == 1 && !LoginResultPreference.getInstance().isLoggedIn()) {
            LoginActivity.launch(context);
        } else {
            // For type 1 the url drives navigation, and an empty url opens nothing; any other type
            // is dispatched on moduleNo.
            if (item.type == 1) {
                //如果有跳转链接传入
                if (!TextUtils.isEmpty(item.url)) {
                    //(1：外链  0：内链)
                    if (item.isBrowser != 0) {
                        // A non-zero isBrowser hands the url to whatever app handles ACTION_VIEW
                        // for it.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(item.url);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    } else {
                        // When isBrowser is 0, the page opens inside the app, titled with
                        // description and tagged with moduleNo.
                        Html5Activity.startWithCode(context, item.url, item.description, item.moduleNo);
                    }
                }
            } else {
                //moduleNo list
                switch (Integer.valueOf(item.moduleNo)) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric moduleNo; a
                    // number with no case, such as 10004, opens nothing.
                    case 10001:
                        //交通宝实
                        TrafficMapActivity.start(context);
                        break;
                    case 10002:
                        //公交实时动态
                        RealTimeBusActivity.startAtDefaultPosition(context);
                        break;
                    case 10003:
                        //珠江城站官网
                        ZhuJiangStationActivity.launch(context);
                        break;
                    case 10005:
                        //水上交通
                        AllRouteActivity.start(context);
                        break;
                    default:
                        break;
                }
            }
        }
        //如果该模块是新的，打开之后本地做处理
        if (item.isNew == 1) {
            // Nothing saved yet, so a new one-item list is saved.
            if (null == DataHelper.loadObject(context, "chanel_local_has_watch")) {
                List has_watch = new ArrayList<>();
                has_watch.add(item.moduleNo);
                DataHelper.saveObject(context, "chanel_local_has_watch", has_watch);
            } else {
                // moduleNo is appended only when absent, so the list holds no duplicates, e.g.
                // ["10001"] plus "10002" gives ["10001","10002"]; it is saved again either way.
                List has_watch = (List) DataHelper.loadObject(context, "chanel_local_has_watch");
                if (!has_watch.contains(item.moduleNo)) {
                    has_watch.add(item.moduleNo);
                }
                DataHelper.saveObject(context, "chanel_local_has_watch", has_watch);
            }
        }
    }


    /**
     * A non-static inner class that looks up the three views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public ImageView newBadgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_ch);
            iconView = (ImageView) itemView.findViewById(R.id.iv_ch);
            newBadgeView = (ImageView) itemView.findViewById(R.id.iv_isNew);
        }
    }

}
