/*
 * Shows a logged-in user's bus-life summary. onActivityCreated requests the user's bus-life data
 * through BusLifeDataCallBack, fills the header name from the stored login result and wires the
 * more-records link to BusTimesActivity. addAvatars builds one round avatar cell per image path
 * inside a given row, each sized to a sixth of the screen width. It loads remote images as bitmaps
 * and falls back to a default picture when a path is empty.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.BusLifeDriverAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetGJLifeQuery;
import com.alnevex.xxtuincom.data.resultData.GetBusLifeDataResult;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.databinding.FragmentBuslifeNewBinding;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BusLifeJoinNewFragment extends BaseFragment {

    public static BusLifeJoinNewFragment newInstance() {
        Bundle args = new Bundle();
        BusLifeJoinNewFragment fragment = new BusLifeJoinNewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    FragmentBuslifeNewBinding joinBinding;
    BusLifeDriverAdapter driverAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        joinBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_buslife_new, container, false);

        return joinBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GetGJLifeQuery request = new GetGJLifeQuery();
        // The stored user id is parsed with Integer.valueOf, so it must be a decimal integer
        // string; otherwise a NumberFormatException is thrown.
        request.uid = Integer.valueOf(LoginResultPreference.getInstance().getUserId());
        BaseRequest baseRequest = new BaseRequest(request);
        HttpDataController.getInstance().httpWebDataAsyn("bus/life/getDataByUuid.do", baseRequest, GetBusLifeDataResult.class, new BusLifeDataCallBack(this));
        LoginResult loginResult = LoginResultPreference.getInstance().getLoginResult();
        // Uses the user name when it is non-empty, otherwise the phone number.
        String showName = TextUtils.isEmpty(loginResult.uname) ? loginResult.tel : loginResult.uname;
        joinBinding.topUserName.setText(showName);
        joinBinding.moreRecord.setOnClickListener(new BusTimesClickListener(this));
    }

    SimpleTarget<Bitmap> pendingBitmapTarget;
    /**
     * Holds the target returned for the most recent avatar load; each loop pass overwrites it.
     */
    SimpleTarget<Bitmap> avatarTarget;
    /**
     * Adds cells in list order, and an empty list adds nothing. The row is only appended to, so
     * calling this twice with the same row shows the avatars twice.
     */
    public final void addAvatars(List<String> paths, LinearLayout linearLayout) {
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_buslife, null, false);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // Example: a screen 1080 pixels wide gives cells 180 pixels wide, each with a 3-pixel
            // margin on every side. Integer division drops any remainder.
            int spaceWidth = screenWidth / 6;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(spaceWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(3, 3, 3, 3);
            view.setLayoutParams(layoutParams);
            CircleImageView imageView = (CircleImageView) view.findViewById(R.id.img);
            // A null or empty path skips the network load and sets the default drawable directly.
            if (!TextUtils.isEmpty(path)) {
                // Loads the image as a bitmap and hands it to CircleAvatarTarget together with
                // this cell's image view.
                avatarTarget = Glide.with(this.getContext()).load(path).asBitmap().into(new CircleAvatarTarget(this, imageView));
            } else {
                imageView.setImageResource(R.drawable.default_haedshot);
            }

            linearLayout.addView(view);
        }
    }
}
