/*
 * Package-private holder of camera preview settings, plus two static helpers. One picks, from the
 * camera's comma-separated size list, the size nearest the screen resolution. The other turns on
 * auto focus in a Parameters object. The constructor sets only the context, so the format and
 * resolution fields stay unset until other code assigns them.
 */
package com.alnevex.nutil.camrea;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * 相机预览参数：格式、屏幕分辨率、选定的预览分辨率
 */
@SuppressWarnings("deprecation")
final class PreviewParams {
    final Context context;
    int previewFormat;
    String previewFormatName;
    Point screenResolution;
    Point cameraResolution;

    PreviewParams(Context context) {
        this.context = context;
    }

    /**
     * Picks from "WxH,WxH,..." the size closest to the screen (smallest |dx| + |dy|); null when
     * none parses.
     */
    static Point parsePreviewSize(String previewSizeValues, Point screenResolution) {
        int bestX = 0;
        int bestY = 0;
        int diff = Integer.MAX_VALUE;
        // previewSizeValues must not be null, and entries with no 'x' or with non-numeric parts
        // are skipped. Example: for screen 1080x1920, "1920x1080,1280x720" scores 840+840=1680 and
        // 200+1200=1400, so 1280x720 wins because width is compared with x without swapping
        // orientation. On a tie the earlier entry stays, since only a strictly smaller score
        // replaces it.
        for (String size : previewSizeValues.split(",")) {
            size = size.trim();
            int index = size.indexOf('x');
            if (index < 0) {
                continue;
            }
            int x;
            int y;
            try {
                x = Integer.parseInt(size.substring(0, index));
                y = Integer.parseInt(size.substring(index + 1));
            } catch (NumberFormatException e) {
                continue;
            }
            int newDiff = Math.abs(x - screenResolution.x) + Math.abs(y - screenResolution.y);
            // An exact match ends the search at once.
            if (newDiff == 0) {
                bestX = x;
                bestY = y;
                break;
            } else if (newDiff < diff) {
                bestX = x;
                bestY = y;
                diff = newDiff;
            }
        }
        return bestX > 0 && bestY > 0 ? new Point(bestX, bestY) : null;
    }

    /**
     * Selects auto focus where the camera has it, since the preview is started with autoFocus.
     */
    static void applyParameters(Camera.Parameters parameters) {
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            // This only changes the Parameters object, which takes effect once it is passed to
            // Camera.setParameters.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
    }
}
