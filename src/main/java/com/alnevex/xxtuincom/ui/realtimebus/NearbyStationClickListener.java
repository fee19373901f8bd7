/*
 * Opens a page for the ComplexSearchModel attached to the map activity's selected marker. Types 1
 * and 4 start a station activity directly. Type 6 shows a loading dialog and runs an RxJava chain
 * that loads the station's lines into one SubWayModel, passes it through the activity's
 * matchBusLineStations and ends in SubwaySubscriber. The subscription is kept on the activity and
 * in its subscriptions, so a later click can cancel it.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.request.GetSubWayLineByIdQuery;
import com.alnevex.xxtuincom.tool.RxJavaUtil;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.schedulers.Schedulers;

final class NearbyStationClickListener implements View.OnClickListener {
    private final NearbyStationMapActivity mapActivity;

    NearbyStationClickListener(NearbyStationMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens when no marker is selected or the marker carries no object; the object
        // must be a ComplexSearchModel.
        if (mapActivity.selectedMarker != null && mapActivity.selectedMarker.getObject() != null) {

            ComplexSearchModel model = (ComplexSearchModel) mapActivity.selectedMarker.getObject();

            switch (model.type) {
                case 1:
                    StationMsgActivity.start(mapActivity, model.i, model.n);
                    break;
                case 4:
                    WaterStationActivity.start(mapActivity, model.i, model.n, model.lat, model.lon);
                    break;
                case 6:
                    String finalIdArg = model.i;
                    // The previous subway request is cancelled and removed from the activity's
                    // subscriptions, so its late results cannot reach the activity after this
                    // click.
                    if (mapActivity.stationSubscription != null) {
                        mapActivity.subscriptions.remove(mapActivity.stationSubscription);
                        mapActivity.stationSubscription.unsubscribe();
                        mapActivity.stationSubscription = null;
                    }
                    // The loading dialog is built once and kept on the activity; later clicks only
                    // show it again.
                    if( mapActivity.dialog == null) {
                        GciDialogManager2.getInstance();
                        mapActivity.dialog = GciDialogManager2.showLoadingDialog(mapActivity, false);
                    }
                    mapActivity.dialog.show();
                    // The maps and the title list start empty because the later stages put and add
                    // into them.
                    SubWayModel subWayModel = new SubWayModel();
                    subWayModel.subwayMap = new HashMap<>();
                    subWayModel.subwayAdapter = new HashMap<>();
                    subWayModel.subwayTitleList = new ArrayList<>();
                    GetSubWayLineByIdQuery subWayQueryModel = new GetSubWayLineByIdQuery();
                    // model.i must be a decimal integer; otherwise Integer.valueOf throws
                    // NumberFormatException during the click.
                    subWayQueryModel.sid = Integer.valueOf(finalIdArg);
                    BaseRequest<GetSubWayLineByIdQuery> baseRequest = new BaseRequest<>(subWayQueryModel);
                    // subWayModel is captured by both the line-count stage and the append lambda,
                    // so every line result lands in the same model; the stages after observeOn run
                    // on an io thread.
                    Observable<SubWayModel> observable = Observable.create(new NearbyTransferLinesLoader(mapActivity, baseRequest))
                            .compose(RxJavaUtil.schedulerTransformer())
                            .flatMap(new NearbySubWayLineCountFunc(mapActivity, subWayModel))
                            .observeOn(Schedulers.io())
                            .flatMap(new LineSubWayLoadFunc(mapActivity))
                            .map(getSubWayByIdResult -> NearbyStationMapActivity.appendSubWayLine(subWayModel, (GetSubWayByIdResult) getSubWayByIdResult))
                            .map(futureModel -> mapActivity.matchBusLineStations((SubWayModel) futureModel));
                    mapActivity.stationSubscription = observable.subscribe(new SubwaySubscriber(mapActivity));
                    mapActivity.subscriptions.add(mapActivity.stationSubscription);
                    break;
            }
        }
    }
}
