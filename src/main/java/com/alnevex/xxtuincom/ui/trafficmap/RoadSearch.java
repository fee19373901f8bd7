/*
 * Controls the map's POI search UI, made of a sliding drawer with a keyword box and submit button
 * plus a collapsible child menu. The constructor attaches listener classes that each receive this
 * instance. Search results go to poiSearchListener, and showPoiItem puts a chosen point on the
 * map. menuVisible tracks the child menu, and show/hide are driven by the activity's mode
 * switching.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AppActivity;

public class RoadSearch {
    AppActivity appActivity;
    SlidingDrawer slidingDrawer;
    PoiSearch.Query query;

    /**
     * Starts true. Each show or hide click flips it, and hide() forces it to false. It can
     * disagree with the real view state, because a click flips it even when the views do not
     * change.
     */
    private boolean menuVisible = true;
    String keyword;
    EditText inputText;
    ImageButton handleButton;
    private View funcView;
    private View submitButton;
    /**
     * Receives POI search results and holds a reference back to this search.
     */
    PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearchListener(this);
    private LinearLayout childMenu;
    private ImageView childMenuView;
    AMap aMap;

    // 在地图上标出搜索结果并移动镜头到该位置
    static void showPoiItem(RoadSearch search, PoiItem item) {
        // Clears everything on the map first, so only the latest result stays. It then adds a
        // marker with the POI's title and snippet, opens its info window and moves the camera to
        // zoom 16 centered on it.
        search.aMap.clear();
        LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        MarkerOptions options = new MarkerOptions().position(latLng).title(item.getTitle()).snippet(item.getSnippet())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_marker_default2d));
        search.aMap.addMarker(options).showInfoWindow();
        search.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
    }

    /**
     * The child menu and its collapsed icon both start hidden and the drawer starts closed. The
     * drawer, handle, input, func and submit views must exist in the activity's layout.
     */
    public RoadSearch(AppActivity appActivity, AMap aMap) {
        this.appActivity = appActivity;
        this.aMap = aMap;
        childMenu = (LinearLayout) this.appActivity.findViewById(R.id.child_menu);
        childMenuView = (ImageView) this.appActivity.findViewById(R.id.child_menu_view);
        childMenu.setVisibility(View.GONE);
        childMenuView.setVisibility(View.GONE);


        handleButton = (ImageButton) this.appActivity.findViewById(R.id.handle);
        slidingDrawer = (SlidingDrawer) this.appActivity.findViewById(R.id.slidingdrawer);
        inputText = (EditText) this.appActivity.findViewById(R.id.txtInput);
        funcView = this.appActivity.findViewById(R.id.func);

        slidingDrawer.close();

        submitButton = this.appActivity.findViewById(R.id.btnSubmit);

        slidingDrawer.setOnDrawerOpenListener(new DrawerOpenedListener(this));
        slidingDrawer.setOnDrawerCloseListener(new DrawerClosedListener(this));
        submitButton.setOnClickListener(new SearchClickListener(this));
        handleButton.setOnClickListener(new DrawerToggleClickListener(this));
        funcView.setOnClickListener(new DrawerButtonClickListener(this));
    }

    /**
     * Opens the drawer, fills in the keyword and puts the cursor at its end; a null keyword throws
     * at length().
     */
    public final void openWithKeyword(String keyword) {
        slidingDrawer.open();
        inputText.setText(keyword);
        inputText.setSelection(keyword.length());
    }

    /**
     * Views change only when menuVisible is false: the menu fades in and the collapsed icon hides.
     * The flag flips either way, so a call while it is true just sets it to false and changes no
     * views.
     */
    public void mapMenuShowClick() {
        if (!menuVisible) {
            Animation ani = AnimationUtils.loadAnimation(appActivity,
                    R.anim.traffic_fadein);
            childMenu.setVisibility(View.VISIBLE);
            childMenuView.setVisibility(View.GONE);
            childMenu.setAnimation(ani);
        }
        menuVisible = !menuVisible;
    }

    /**
     * Mirror of mapMenuShowClick: the menu collapses only when menuVisible is true, otherwise the
     * flag just flips to true. At startup the flag is true, so the activity's first call collapses
     * the menu to its icon and leaves the flag false.
     */
    public void mapMenuHideClick() {
        if (menuVisible) {
            Animation ani = AnimationUtils.loadAnimation(appActivity,
                    R.anim.gone);
            childMenu.setVisibility(View.GONE);
            childMenuView.setVisibility(View.VISIBLE);
            childMenu.setAnimation(ani);
        }
        menuVisible = !menuVisible;
    }

    /**
     * Brings back only the drawer and the collapsed icon; the expanded menu stays hidden until it
     * is clicked open.
     */
    public final void show() {
        slidingDrawer.setVisibility(View.VISIBLE);
        childMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * Setting menuVisible to false means the next mapMenuShowClick expands the menu.
     */
    public final void hide() {
        slidingDrawer.setVisibility(View.GONE);
        childMenuView.setVisibility(View.GONE);
        childMenu.setVisibility(View.GONE);
        menuVisible = false;
    }
}
