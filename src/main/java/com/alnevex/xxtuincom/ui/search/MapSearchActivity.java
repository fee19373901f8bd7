/*
 * Search page for map locations: it shows history and results from MapSearchViewModel in one
 * RecyclerView, watches the search box through SearchTextWatcher2, and offers entries for the
 * current location and for picking on a map. The view model's history, address and result LiveData
 * are each observed by a separate observer bound to this activity. When a picked location comes
 * back with result code 100, its name and coordinates are passed on to the caller with result code
 * 4, and the page closes.
 */
package com.alnevex.xxtuincom.ui.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextWatcher;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.MapSearchAdapter;
import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.databinding.ActivityMapSearchBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.FooterModel;
import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;

import rx.Subscription;

public class MapSearchActivity extends AppActivity {
    ActivityMapSearchBinding binding;
    MapSearchViewModel viewModel;
    MapSearchAdapter adapter;

    Subscription subscription;

    public static void start(AppActivity activity) {
        // Request code 4 matches the result code this page sets in onActivityResult.
        activity.startActivityForResult(new Intent(activity, MapSearchActivity.class), 4);
    }

    /**
     * Both listener fields are created at construction, so they exist before onCreate hands them
     * to the adapter.
     */
    public ViewHolderAdapterDelegate.OnClickListener<MapSearchModel> itemClickListener = new HistoryItemClickListener(this);
    public BaseAdapterDelegate.OnClickListener<FooterModel> footerClickListener = new ClearHistoryClickListener(this);

    TextWatcher searchTextWatcher = new SearchTextWatcher2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_search);
        binding.cSearchEdit.addTextChangedListener(searchTextWatcher);
        binding.tvCancel.setOnClickListener(new FinishClickListener(this));
        setStatusBarColor(R.color.color_ffffff);
        binding.cSearchEdit.setHint("搜索地点");
        // 历史
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MapSearchAdapter(this, itemClickListener, footerClickListener);
        binding.recycleview.setAdapter(adapter);
        // ViewModelProviders returns the same view model across configuration changes; its
        // constructor has already loaded history, so the history observer receives that value once
        // the page starts.
        viewModel = ViewModelProviders.of(this).get(MapSearchViewModel.class);
        viewModel.getHistory().observe(this, new SearchListObserver(this));
        viewModel.getAddress().observe(this, new LocationResultObserver(this));
        viewModel.getResults().observe(this, new SearchStateListObserver(this));
        // 我的位置 地图选点
        binding.myLocationLayout.setOnClickListener(new CurrentLocationClickListener(this));
        binding.mapLayout.setOnClickListener(new MapSearchActionClickListener(this));
    }


    // 地图搜索到返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on the result code, not the request code, so any launched page that returns
        // 100 with these extras is relayed; null data leaves this page open.
        if (resultCode == 100) {
            if (data != null) {
                String name = data.getStringExtra("location_name");
                LatLng location = data.getParcelableExtra("location_latlng");
                Intent intent = new Intent();
                intent.putExtra("location_name", name);
                intent.putExtra("location_latlng", location);
                setResult(4, intent);
                finish();
            }
        }
    }


}
