package com.alnevex.xxtuincom.ui.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.login.AccountCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** PhotoActivity and PreferentialActivity: nothing in the app starts them, so they are started as they are declared. */
public class UnstartedPagesTest extends AccountCase {

    @Test
    public void photoShowsTheUsersPicture() {
        loggedInAs("13800138000", "123456");
        PhotoActivity photo = (PhotoActivity) start(new Intent(app(), PhotoActivity.class));
        assertShows(photo, "图片");
        ImageView view = (ImageView) photo.findViewById(R.id.iv_photo);
        // the served 96 px picture, fitted to the view (the 64 px placeholder is not)
        idleUntil("the picture", () -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == view.getWidth());
    }

    @Test
    public void preferentialListsThePromotionsAndOpensOne() {
        PreferentialActivity page = (PreferentialActivity) start(new Intent(app(), PreferentialActivity.class));
        assertShows(page, "优惠活动");
        idleUntil("the promotions", () -> texts(page).contains("新用户乘车红包"));
        tap(page.binding.crvDatas, "新用户乘车红包");
        Activity promotion = next("the promotion page");
        assertEquals(Html5Activity.class, promotion.getClass());
        assertShows(promotion, "新用户乘车红包");
    }
}
