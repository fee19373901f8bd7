/*
 * Opens channels of the all-channels tab in the web page activity and checks what the page shows
 * and what it can ask of the app. open reaches the tab through the MainActivityTest helpers, waits
 * for the channel's row and clicks it. The tests cover the loaded URL, the title and the closable
 * banner ad, and the ticket JavaScript interface answering with the user id or starting login.
 * They also cover the handling of links and downloads and the back key.
 */
package com.alnevex.xxtuincom.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.alnevex.nutil.widget.adrollpage.RollPagerView;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.ui.main.MainActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's web page, as a web channel of the all-channels tab opens it, and what the page asks of the app. */
public class Html5ActivityTest extends AppTestCase {

    private static Html5Activity open(String channel) {
        Activity main = MainActivityTest.passengerChoosesTheMode();
        MainActivityTest.tab(main, 2);
        RecyclerView grid = (RecyclerView) MainActivityTest.shown(main).getView().findViewById(R.id.recycler);
        idleUntil("all channels", () -> grid.getAdapter() != null && texts(grid).contains(channel));
        // Only rows laid out as children are searched, so a channel scrolled out of view would not
        // be clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(channel)) {
                grid.getChildAt(i).performClick();
            }
        }
        return (Html5Activity) next(channel);
    }

    @Test
    public void aWebChannelShowsItsPageTitleAndItsBannerAd() {
        Html5Activity page = open("地铁线路图");
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/subway"));
        assertTrue(texts(page).contains("地铁线路图"));
        View banner = page.findViewById(R.id.banner);
        RollPagerView ads = (RollPagerView) banner.findViewById(R.id.ad_roll_banner_bottom);
        // The banner counts as loaded once it is visible and its pager holds exactly one page.
        idleUntil("the banner ad", () -> banner.getVisibility() == View.VISIBLE && ads.mViewPager.getAdapter().getCount() == 1);
        banner.findViewById(R.id.btn_close).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void thePageAsksForTheUserAndGetsItOrTheLogin() {
        Html5Activity page = open("出行发现");
        WebView web = (WebView) page.findViewById(R.id.web_view);
        WebBusTicketInterface ticket = (WebBusTicketInterface) shadowOf(web).getJavascriptInterface("ticket");

        // With no saved login, the call must start LoginActivity instead of answering the page.
        LoginResultPreference.getInstance().saveLoginResult(null).apply();
        ticket.getUserInfo("onUser");
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        LoginResult user = new LoginResult();
        user.id = 9103;
        LoginResultPreference.getInstance().saveLoginResult(user).apply();
        ticket.getUserInfo("onUser");
        // The answer comes back as a javascript: URL that calls the given callback with the uid as
        // a string; for example, id 9103 and callback onUser give the URL compared here.
        idleUntil("the answer to the page", () -> ("javascript:onUser({\"uid\":\"9103\"})").equals(shadowOf(web).getLastLoadedUrl()));
        // Resets the login so that later tests start logged out.
        LoginResultPreference.getInstance().saveLoginResult(null).apply();
    }

    @Test
    public void linksToAppsAndDownloadsLeaveThePageAndBackWalksItsHistory() {
        Html5Activity page = open("出行发现");
        WebView web = (WebView) page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // A non-web scheme is handed to the system, and the started intent carries the same URL as
        // its data.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business");
        assertEquals("weixin://dl/business", shadowOf(app()).getNextStartedActivity().getDataString());
        // An APK download leaves the page as an ACTION_VIEW intent.
        shadow.getDownloadListener().onDownloadStart("http://127.0.0.1/app.apk", "", "", "application/vnd.android.package-archive", 1);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app()).getNextStartedActivity().getAction());

        // A link to another page on the same server stays in the web view: it is loaded and no
        // activity starts.
        String link = shadow.getLastLoadedUrl().replace("/h5/discovery", "/h5/promotion");
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, shadow.getLastLoadedUrl());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // With history available, the back key steps the web view back once and keeps the activity
        // open.
        shadow.setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(!page.isFinishing());
    }
}
