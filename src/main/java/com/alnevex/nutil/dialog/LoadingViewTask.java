/*
 * A task that shows a loading overlay as a view rather than a dialog. It hides and detaches any
 * earlier load view, inflates the loading layout with its text, and spins its image. It adds the
 * view over the activity content at full size and records it with setLoadDialog.
 */
package com.alnevex.nutil.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.BindHandlerCallBack;
import com.alnevex.until.R;

/**
 * 加载视图任务
 */
public final class LoadingViewTask extends BindHandlerCallBack {
    final GciDialogManager2 manager;
    final ViewGroup parent;
    final String text;

    public LoadingViewTask(GciDialogManager2 manager, String text) {
        this.manager = manager;
        this.text = text;
        // With parent fixed to null, onBind always takes the addContentView branch.
        parent = null;
    }

    @Override
    public final void onBind(BaseActivity activity) {
        // 展示加载动画前关闭加载
        if (activity.getLoadView() != null && activity.getLoadView().getVisibility() != View.GONE)
            activity.getLoadView().setVisibility(View.GONE);
        // Removing the view from its parent means a hidden old overlay does not stay in the
        // hierarchy.
        if (activity.getLoadView() != null && activity.getLoadView().getParent() instanceof ViewGroup)
            ((ViewGroup) activity.getLoadView().getParent()).removeView(activity.getLoadView());

        // The earlier load view is hidden and removed from the view hierarchy.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no root, so the layout's own root params are ignored; layoutParams is applied
        // when the view is added.
        View loadView = inflater.inflate(R.layout.loading_layout, null);
        TextView txtLoading = (TextView) loadView.findViewById(R.id.txt_loading);
        txtLoading.setText(text);
        ImageView ivloading = (ImageView) loadView.findViewById(R.id.iv_loading);

        // 设置动画
        RotateAnimation rotate1 = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate1.setInterpolator(new LinearInterpolator());
        // Each turn takes 2000 ms at constant speed because of the linear interpolator, and it
        // repeats until the view goes away.
        rotate1.setDuration(2000);// set animation duration
        rotate1.setRepeatCount(Animation.INFINITE);// 无限循环
        rotate1.setFillAfter(true);
        rotate1.setStartOffset(10);
        ivloading.setAnimation(rotate1);
        ivloading.startAnimation(rotate1);

        // 展示加载动画
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        if (parent != null)
            parent.addView(loadView, layoutParams);
        else
            activity.addContentView(loadView, layoutParams);
        // The activity keeps this view as its current load view, so the next LoadingViewTask can
        // hide and remove it.
        activity.setLoadDialog(loadView);
    }
}
