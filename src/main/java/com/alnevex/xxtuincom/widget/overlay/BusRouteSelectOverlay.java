/*
 * Draws transit route plans onto an AMap and removes them again by key. drawBusRoute places the
 * start and end markers, then walks the BusStep list, drawing walk paths, bus line paths, and
 * dotted or solid connectors between consecutive steps. Each marker and polyline it creates is
 * stored under busPath.hashCode() in markersByHash and polylinesByHash, and clearRoute(hash) later
 * removes them. The color, z-index and position fields are set during drawBusRoute and read by the
 * private helpers, so the helpers depend on being called from inside it.
 */
package com.alnevex.xxtuincom.widget.overlay;

import android.graphics.Color;
import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;
import com.alnevex.xxtuincom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路可选择的显示
 * 
 */
public class BusRouteSelectOverlay {
	/**
	 * Width of the dotted walk lines and solid connectors; bus line paths use a fixed width of 16.
	 */
	private float lineWidth = 16;
	/**
	 * Color for dotted lines, chosen per drawBusRoute call from the selected or unselected walk
	 * color.
	 */
	public int walkColor;
	private LatLng startLatLng;
	private LatLng endLatLng;
	/**
	 * Tracks the last point reached by a drawn walk segment, starting at the route start, so a
	 * step with no walk, bus, railway or taxi draws a dotted line from there to the end.
	 */
	private LatLng latLng;
	private AMap mAMap;
	protected Marker startMarker;
	protected Marker endMarker;

	public int selectedBusColor = Color.parseColor("#00ba1f");
	/**
	 * Color for bus line paths and solid bus-to-bus connectors, chosen per call like walkColor.
	 */
	private int lineColor;
	/**
	 * Key of the most recent plan drawn as selected; unselected draws leave it unchanged.
	 */
	public int routeHash;

	public int selectedWalkColor = Color.parseColor("#00ba1f");
	public int unselectedBusColor = Color.parseColor("#bce09a");
	public int unselectedWalkColor = Color.parseColor("#bce09a");

	/**
	 * Mirrors the drawBusRoute argument and sets the visibility of the bus and walk markers.
	 */
	private boolean selected = true;

	public SparseArray<List<Marker>> markersByHash = new SparseArray<List<Marker>>();
	/**
	 * Entries can be null, because the connector helpers return null when no line is needed;
	 * clearRoute skips those nulls.
	 */
	public SparseArray<List<Polyline>> polylinesByHash = new SparseArray<List<Polyline>>();

	public BusRouteSelectOverlay(AMap amap) {
		this.mAMap = amap;
	}

	/**
	 * 根据方案中步行和换乘的公交的最佳路线的集合绘画出路线
	 * 
	 * @param busPath
	 *            公交路线信息
	 * @param start
	 *            起点
	 * @param end
	 *            终点
	 */
	public final void drawBusRoute(List<BusStep> busPath, LatLonPoint start,
			LatLonPoint end, boolean selected) {
		this.startLatLng = AMapUtil.toLatLng(start);
		this.endLatLng = AMapUtil.toLatLng(end);
		// Resetting to the start means a plan with no drawn walk steps gets its fallback dotted
		// line from the start point.
		this.latLng = this.startLatLng;

		int hash = busPath.hashCode();

		this.selected = selected;
		// The z-index passed to every helper is 100 for the selected plan and 1 otherwise, so the
		// selected plan's lines sit above the others.
		if (selected) {
			this.walkColor = selectedWalkColor;
			this.lineColor = selectedBusColor;
			this.routeHash = hash;
		} else {
			this.walkColor = unselectedWalkColor;
			this.lineColor = unselectedBusColor;
		}

		List<Marker> markers = new ArrayList<Marker>();
		List<Polyline> polylines = new ArrayList<Polyline>();

		// The lists are registered before any drawing, so objects added before an exception are
		// still reachable by clearRoute; drawing a list with an equal hash replaces the stored
		// entry.
		markersByHash.put(hash, markers);
		polylinesByHash.put(hash, polylines);

		// Any throwable is printed and swallowed.
		try {
			// Only one start/end marker pair is kept, shared by all plans: each call removes the
			// previous pair.
			if (startMarker != null) {
				startMarker.remove();
			}
			if (endMarker != null) {
				endMarker.remove();
			}
			startMarker = mAMap.addMarker(new MarkerOptions()
					.position(this.startLatLng)
					.icon(BitmapDescriptorFactory
							.fromResource(R.drawable.ic_map_start)).title("起点"));
			startMarker.setInfoWindowEnable(false);
			endMarker = mAMap.addMarker(new MarkerOptions()
					.position(endLatLng)
					.icon(BitmapDescriptorFactory
							.fromResource(R.drawable.ic_map_end)).title("终点"));
			endMarker.setInfoWindowEnable(false);

			// For every step except the last, connectors to the next step are added first, then
			// the step's own walk or bus geometry.
			for (int i = 0; i < busPath.size(); i++) {
				BusStep step = busPath.get(i);
				if (i < busPath.size() - 1) {
					BusStep nextStep = busPath.get(i + 1);
					// Dotted line from the last point of the step's walk to the first point of its
					// bus line, added only when the two points differ.
					if ((step.getWalk() != null) && (step.getBusLine() != null)) {
						if (selected) {
							polylines.add(createWalkToStopLine(step, 100));
						} else {
							polylines.add(createWalkToStopLine(step, 1));
						}
					}
					// Dotted line from the end of this bus line to the first point of the next
					// step's walk.
					if ((step.getBusLine() != null)
							&& (nextStep.getWalk() != null)
							&& (nextStep.getWalk().getSteps().size() > 0)) {
						if (selected) {
							polylines.add(createWalkConnectLine(step, nextStep,
									100));
						} else {
							polylines.add(createWalkConnectLine(step, nextStep,
									1));
						}
					}

					// Bus followed directly by bus: a solid line from the last point of this line
					// to the first point of the next, unless they are equal.
					if ((step.getBusLine() != null)
							&& (nextStep.getWalk() == null)
							&& (nextStep.getBusLine() != null)) {
						if (selected) {
							polylines.add(createConnectLine(step, nextStep, 100));
						} else {
							polylines.add(createConnectLine(step, nextStep, 1));
						}
					}

					// createGapLine adds a solid line only when the next line's first point is
					// more than 0.0001 degrees greater in latitude or longitude. For example, from
					// (39.9000, 116.4000) to (39.9002, 116.4000) the difference is 0.0002 and a
					// line is drawn; to (39.8998, 116.4000) it is -0.0002 and null is returned.
					if ((step.getBusLine() != null)
							&& (nextStep.getWalk() == null)
							&& (nextStep.getBusLine() != null)) {
						if (selected) {
							polylines.add(createGapLine(step, nextStep, 100));
						} else {
							polylines.add(createGapLine(step, nextStep, 1));
						}
					}
				}
				if ((step.getWalk() != null)
						&& (step.getWalk().getSteps().size() > 0)) {
					if (selected) {
						addWalkSteps(polylines, markers, step, 100);
					} else {
						addWalkSteps(polylines, markers, step, 1);
					}
				} else if ((step.getBusLine() == null)
						&& (step.getRailway() == null)
						&& (step.getTaxi() == null)) {
					
					if (selected) {
						polylines.add(createDottedLine(this.latLng, this.endLatLng,100));
					} else {
						polylines.add(createDottedLine(this.latLng, this.endLatLng,1));
					}
				}

				if (step.getBusLine() != null) {
					RouteBusLineItem busLine = step
							.getBusLine();
					if (selected) {
						polylines.add(createBusLinePolyline(busLine, 100));
					} else {
						polylines.add(createBusLinePolyline(busLine, 1));
					}

					if (selected) {
						this.selected = true;
					} else {
						this.selected = false;
					}

					// The bus marker sits at the departure station's coordinates, not at the first
					// polyline point.
					LatLng showPos = AMapUtil.toLatLng(busLine
							.getDepartureBusStation().getLatLonPoint());
					String title = busLine.getBusLineName();

					// With departure A, arrival B and getPassStationNum() of 3, the snippet is
					// "(A-->B) 经过4站".
					String snippet = "(" + busLine.getDepartureBusStation().getBusStationName() + "-->" + busLine.getArrivalBusStation().getBusStationName() + ") " + "经过"
							+ (busLine.getPassStationNum() + 1) + "站";
					markers.add(addMarker(new MarkerOptions()
							.position(showPos)
							.title(title)
							.snippet(snippet)
							.anchor(0.5f, 0.5f)
							.visible(this.selected)
							.icon(BitmapDescriptorFactory
									.fromResource(R.drawable.amap_bus))));

					// When the last step is a bus ride, a dotted line joins the end of the bus
					// path to the route end point.
					if (i == busPath.size() - 1) {
						if (selected) {
							polylines.add(createDottedLine(AMapUtil.toLatLng(getLastStopPoint(step)), this.endLatLng,100));
						}else{
							polylines.add(createDottedLine(AMapUtil.toLatLng(getLastStopPoint(step)), this.endLatLng,1));
						}
					}
				}

			}
		

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws each walk step's polyline as a dotted line in walkColor and updates latLng to its last
	 * point. Only the first step gets a walker marker, placed at its first point and titled with
	 * its road. Dotted bridges are added where one step's last point differs from the next step's
	 * first point.
	 */
	private void addWalkSteps(List<Polyline> polylines, List<Marker> markers, BusStep step, float zIndex) {

		List<WalkStep> walkStep = step.getWalk().getSteps();
		for (int j = 0; j < walkStep.size(); j++) {
			WalkStep stepWalk = walkStep.get(j);
			if (j == 0) {
				LatLng startWalk = AMapUtil.toLatLng(stepWalk
						.getPolyline().get(0));
				String titleWalk = stepWalk.getRoad();
				// The distance is summed over all walk steps and concatenated as a float, so steps
				// of 120 and 80 metres give "步行200.0米".
				float distance = 0;
				for (WalkStep st : walkStep) {
					distance += st.getDistance();
				}
				String snippetWalk = "步行" + distance + "米";
				markers.add(addMarker(new MarkerOptions()
						.position(startWalk)
						.title(titleWalk)
						.snippet(snippetWalk)
						.anchor(0.5f, 0.5f)
						.visible(this.selected)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.amap_man))));
			}

			List<LatLng> latLngs = AMapUtil.toLatLngs(stepWalk
					.getPolyline());
			
			// After the loop, latLng holds the end of the whole walk, which later fallback dotted
			// lines start from.
			this.latLng = latLngs.get(latLngs.size() - 1);

			polylines.add(addPolyline(new PolylineOptions()
					.addAll(latLngs)
					.color(this.walkColor)
					.width(this.lineWidth)
					.setDottedLine(true)
					.zIndex(zIndex)));

			if (j < walkStep.size() - 1) {
				LatLng secondLatLng = latLngs.get(latLngs.size() - 1);
				WalkStep secondWalk = walkStep.get(j + 1);
				LatLng fistAftwardsLatLng = AMapUtil.toLatLng(secondWalk
						.getPolyline().get(0));
				if (!secondLatLng.equals(fistAftwardsLatLng)) {
					polylines.add(createDottedLine(secondLatLng, fistAftwardsLatLng,zIndex));
				}
			}
		}
	}

	/**
	 * Returns null for an empty path; the caller still adds that null to the polyline list.
	 */
	private Polyline createBusLinePolyline(RouteBusLineItem busLine, float zIndex) {
		List<LatLonPoint> latlonPoints = busLine.getPolyline();

		if (latlonPoints.size() <= 0) {
			return null;
		}

		PolylineOptions busPolylne = new PolylineOptions().width(16)
				.color(this.lineColor).addAll(AMapUtil.toLatLngs(latlonPoints))
				.zIndex(zIndex);

		return addPolyline(busPolylne);
	}

	/**
	 * Every marker created through this helper has its info window disabled.
	 */
	private Marker addMarker(MarkerOptions options) {
		if (options == null) {
			return null;
		}
		Marker marker = mAMap.addMarker(options);
		marker.setInfoWindowEnable(false);
		return marker;
	}

	private Polyline addPolyline(PolylineOptions options) {
		if (options == null) {
			return null;
		}
		Polyline polyline = mAMap.addPolyline(options);
		return polyline;
	}

	/**
	 * Only the positive direction of the difference is tested; the worked example is with the call
	 * in drawBusRoute.
	 */
	private Polyline createGapLine(BusStep step, BusStep nextStep, float zIndex) {
		LatLng busLatLng = AMapUtil.toLatLng(getLastStopPoint(step));
		LatLng busAftwardsLatLng = AMapUtil.toLatLng(getFirstStopPoint(nextStep));
		if (((busAftwardsLatLng.latitude - busLatLng.latitude > 0.0001D) || (busAftwardsLatLng.longitude
				- busLatLng.longitude > 0.0001D))) {
			return createSolidLine(busLatLng, busAftwardsLatLng,zIndex);
		}

		return null;
	}

	private Polyline createConnectLine(BusStep step, BusStep nextStep, float zIndex) {
		LatLng busLatLng = AMapUtil.toLatLng(getLastStopPoint(step));
		LatLng busAftwardsLatLng = AMapUtil.toLatLng(getFirstStopPoint(nextStep));
		if (!busLatLng.equals(busAftwardsLatLng)) {
			return createSolidLine(busLatLng, busAftwardsLatLng,zIndex);
		}
		return null;
	}

	/**
	 * Compares the bus path's last point with the next walk's first point and bridges them with a
	 * dotted line when they differ.
	 */
	private Polyline createWalkConnectLine(BusStep step, BusStep nextStep, float zIndex) {
		LatLonPoint latLonPoint = getLastStopPoint(step);
		WalkStep walk = nextStep.getWalk().getSteps().get(0);
		LatLonPoint walkLatLonPoint = walk.getPolyline().get(0);
		if (!latLonPoint.equals(walkLatLonPoint)) {
			return createLineBetween(latLonPoint, walkLatLonPoint,zIndex);
		}
		return null;
	}

	// 清除路线的相关信息
	public final void clearRoute(int hash) {
		if (startMarker != null) {
			startMarker.remove();
		}
		if (endMarker != null) {
			endMarker.remove();
		}

		List<Marker> markers = this.markersByHash.get(hash, new ArrayList<Marker>(0));
		for (int i = 0; i < markers.size(); i++) {
			markers.get(i).remove();
		}

		List<Polyline> polylines = this.polylinesByHash.get(hash, new ArrayList<Polyline>(0));
		for (int i = 0; i < polylines.size(); i++) {
			Polyline polyline = polylines.get(i);
			if (polyline != null) {
				polyline.remove();
			}
		}
	}

	/**
	 * Dotted line from the last point of the step's final walk segment to the first point of the
	 * step's bus path, or null if they coincide.
	 */
	private Polyline createWalkToStopLine(BusStep step, float zIndex) {
		List<WalkStep> walks = step.getWalk().getSteps();
		WalkStep walkForStop = walks.get(walks.size() - 1);
		List<LatLonPoint> walkLatLonPoints = walkForStop.getPolyline();
		LatLonPoint walkLatLonPoint = walkLatLonPoints.get(walkLatLonPoints.size() - 1);
		LatLonPoint busFirstLatLonPoint = getFirstStopPoint(step);
		if (!walkLatLonPoint.equals(busFirstLatLonPoint)) {
			return createLineBetween(walkLatLonPoint, busFirstLatLonPoint,zIndex);
		}

		return null;
	}

	private Polyline createLineBetween(LatLonPoint p, LatLonPoint q, float zIndex) {
		return createDottedLine(AMapUtil.toLatLng(p), AMapUtil.toLatLng(q),zIndex);
	}

	/**
	 * Dotted two-point line in walkColor and lineWidth, so its color follows the selected state of
	 * the current draw.
	 */
	private Polyline createDottedLine(LatLng p, LatLng q, float zIndex) {
		PolylineOptions options = new PolylineOptions().add(p, q).width(this.lineWidth)
				.color(this.walkColor).setDottedLine(true).zIndex(zIndex);
		return addPolyline(options);
	}

	/**
	 * Solid two-point line in lineColor, used for the bus-to-bus connectors.
	 */
	private Polyline createSolidLine(LatLng p, LatLng q, float zIndex) {
		PolylineOptions lineOptions = new PolylineOptions().add(p, q).width(3)
				.color(this.lineColor).width(this.lineWidth).zIndex(zIndex);
		return addPolyline(lineOptions);
	}

	/**
	 * Returns the last point of the bus path rather than a station position; each call site first
	 * checks that the step has a bus line.
	 */
	private static LatLonPoint getLastStopPoint(BusStep busStep) {
		RouteBusLineItem busLine = busStep.getBusLine();
		List<LatLonPoint> busStopList = busLine.getPolyline();
		return busStopList.get(busStopList.size() - 1);
	}

	private static LatLonPoint getFirstStopPoint(BusStep busStep) {
		RouteBusLineItem busLine = busStep.getBusLine();
		List<LatLonPoint> busStopList = busLine.getPolyline();
		return busStopList.get(0);
	}

	/**
	 * 移动地图视野以显示起点和终点
	 */
	public final void zoomToBounds(int topPadding, int bottomPadding) {
		if (startLatLng == null || mAMap == null) {
			return;
		}
		try {
			LatLngBounds.Builder b = LatLngBounds.builder();
			b.include(new LatLng(this.startLatLng.latitude,
					this.startLatLng.longitude));
			b.include(new LatLng(this.endLatLng.latitude,
					this.endLatLng.longitude));
			CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(
					b.build(), 50, 50, topPadding, bottomPadding);
			mAMap.animateCamera(update);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
