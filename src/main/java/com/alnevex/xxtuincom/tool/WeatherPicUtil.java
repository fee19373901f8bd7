/*
 * Maps a weather code string to a drawable resource id by exact string match in a single switch.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.R;

public class WeatherPicUtil {
    /**
     * Codes "00" to "31" each map to the drawable of the same number, "53" maps to w59 and
     * anything else maps to w99. Matching is exact, so "7" or " 07" falls to w99 while "07" gives
     * w07.
     */
    public static int getWeatherIconRes(String weatherCode) {
        int iconRes;
        // A null code makes the string switch throw NullPointerException instead of reaching
        // default.
        switch (weatherCode) {
            case "00":
                // Each case assigns one resource id and breaks, so no case falls through to the
                // next.
                iconRes = R.drawable.w00;
                break;
            case "01":
                iconRes = R.drawable.w01;
                break;
            case "02":
                iconRes = R.drawable.w02;
                break;
            case "03":
                iconRes = R.drawable.w03;
                break;
            case "04":
                iconRes = R.drawable.w04;
                break;
            case "05":
                iconRes = R.drawable.w05;
                break;
            case "06":
                iconRes = R.drawable.w06;
                break;
            case "07":
                iconRes = R.drawable.w07;
                break;
            case "08":
                iconRes = R.drawable.w08;
                break;
            case "09":
                iconRes = R.drawable.w09;
                break;
            case "10":
                iconRes = R.drawable.w10;
                break;
            case "11":
                iconRes = R.drawable.w11;
                break;
            case "12":
                iconRes = R.drawable.w12;
                break;
            case "13":
                iconRes = R.drawable.w13;
                break;
            case "14":
                iconRes = R.drawable.w14;
                break;
            case "15":
                iconRes = R.drawable.w15;
                break;
            case "16":
                iconRes = R.drawable.w16;
                break;
            case "17":
                iconRes = R.drawable.w17;
                break;
            case "18":
                iconRes = R.drawable.w18;
                break;
            case "19":
                iconRes = R.drawable.w19;
                break;
            case "20":
                iconRes = R.drawable.w20;
                break;
            case "21":
                iconRes = R.drawable.w21;
                break;
            case "22":
                iconRes = R.drawable.w22;
                break;
            case "23":
                iconRes = R.drawable.w23;
                break;
            case "24":
                iconRes = R.drawable.w24;
                break;
            case "25":
                iconRes = R.drawable.w25;
                break;
            case "26":
                iconRes = R.drawable.w26;
                break;
            case "27":
                iconRes = R.drawable.w27;
                break;
            case "28":
                iconRes = R.drawable.w28;
                break;
            case "29":
                iconRes = R.drawable.w29;
                break;
            case "30":
                iconRes = R.drawable.w30;
                break;
            case "31":
                iconRes = R.drawable.w31;
                break;
            // The only code whose drawable number differs from the code itself.
            case "53":
                iconRes = R.drawable.w59;
                break;
            // Covers every unlisted code, such as "32".
            default:
                iconRes = R.drawable.w99;
                break;

        }
// Always a value from the switch, since every branch assigns iconRes.
return iconRes;

    }

}
