/*
 * Handles a row tap in the POI choice dialog. selectedIndex is used as an index into the items
 * list passed alongside the titles, the chosen POI is shown through RoadSearch.showPoiItem, and
 * the dialog is then dismissed.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.app.Dialog;

import com.alnevex.nutil.control.DialogSelectAdapter;

final class PoiChoiceSelectListener extends DialogSelectAdapter.OnListViewSelectListener< String >
{
    final PoiChoiceDialogSubscriber subscriber;
    final Dialog dialog;

    PoiChoiceSelectListener( PoiChoiceDialogSubscriber subscriber, Dialog dialog )
    {
        this.subscriber = subscriber;
        this.dialog = dialog;
    }


    @Override
    public void onSelected( int selectedIndex )
    {
        RoadSearch.showPoiItem( subscriber.parent.roadSearch, subscriber.items.get( selectedIndex ) );
        dialog.dismiss();
    }
}
