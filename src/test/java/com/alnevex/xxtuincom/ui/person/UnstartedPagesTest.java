package com.alnevex.xxtuincom.ui.person;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.login.AccountCase;

import org.junit.Test;

import backend.Data;

import static org.junit.Assert.assertEquals;

/** PhotoActivity and PreferentialActivity: nothing in the app starts them, so they are started as they are declared. */
public class UnstartedPagesTest extends AccountCase {

    @Test
    public void photoShowsTheUsersPicture() {
        loggedInAs("13800138000", "123456");
        PhotoActivity photo = (PhotoActivity) start(new Intent(app(), PhotoActivity.class));
        assertShows(photo, "图片");
        ImageView view = (ImageView) photo.findViewById(R.id.iv_photo);
        idleUntil("the picture", () -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 96);
    }

    @Test
    public void preferentialListsTheServedPromotions() {
        long served = Data.get().list("ads").stream().filter(ad -> "6".equals(ad.get("position").getAsString())).count();
        PreferentialActivity page = (PreferentialActivity) start(new Intent(app(), PreferentialActivity.class));
        assertShows(page, "优惠活动");
        idleUntil("the list", () -> page.binding.crvDatas.isFinish);
        assertEquals(served, page.adapter.getItemCount());
    }
}
