/*
 * Displays the logged-in user's avatar on a titled page, loading the pic URL from the cached login
 * result with the default head drawable as placeholder.
 */
package com.alnevex.xxtuincom.ui.person;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.databinding.ActivityPhotoBinding;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.AppActivity;

public class PhotoActivity extends AppActivity {

    private ActivityPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPhotoBinding) bindContentView(this, R.layout.activity_photo);
        setToolbarTitle("图片", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // A cached login result is required, since pic is read from it without a null check.
        LoginResult loginResult = LoginResultPreference.getInstance().getLoginResult();
        String url = loginResult.pic;
        Glide.with(this)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.ic_head_default)
                .into(binding.ivPhoto);
    }
}
