package com.alnevex.xxtuincom.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bundled agreement page and the general screen. On the app's way from the launcher neither is reached: the
 * agreement is linked only from the auth register page (login variant 6; the app is variant 4), and nothing starts
 * UniversalActivity. Both are opened here as their callers would.
 */
public class LocalPagesTest extends AppTestCase {

    @Test
    public void theAgreementShowsTheBundledPageAndBackCloses() throws Exception {
        Activity page = start(new Intent(app(), LocalHtml5Activity.class).putExtra("title", "用户注册协议"));
        assertTrue(texts(page).contains("用户注册协议"));
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream html = app().getAssets().open("index.html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户注册协议</title>"));
        }
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theGeneralScreenShowsTheNamedLayoutUnderItsTitle() {
        Intent intent = new Intent(app(), UniversalActivity.class)
                .putExtra("universal_title", "图片").putExtra("universal_res_id", "activity_photo");
        Activity screen = start(intent);
        assertTrue(texts(screen).contains("图片"));
        assertNotNull(screen.findViewById(R.id.iv_photo));

        Activity bare = start(new Intent(app(), UniversalActivity.class).putExtra("universal_res_id", "activity_photo"));
        assertNotNull(bare.findViewById(R.id.iv_photo));
        assertTrue(texts(bare).isEmpty());
    }
}
