/*
 * Shows the bus-life entry page, whose join button opens the profile completion screen. The
 * binding is inflated in onCreateView and the button is wired in onActivityCreated. Android calls
 * onActivityCreated after onCreateView, so the binding exists by then.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.FragmentBusLifeBinding;
import com.alnevex.xxtuincom.ui.BaseFragment;

public class BusLifeFragment extends BaseFragment {

    public static BusLifeFragment newInstance() {
        // The arguments bundle is empty; setting it means getArguments returns a bundle rather
        // than null.
        Bundle args = new Bundle();
        BusLifeFragment fragment = new BusLifeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentBusLifeBinding busLifeBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        busLifeBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_bus_life, container, false);
        return busLifeBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        busLifeBinding.btnJoinBusLife.setOnClickListener(new ImproveInformationClickListener(this));
    }
}
