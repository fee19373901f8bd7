/*
 * Cleans a station name for display by stripping parenthesised parts and station suffixes and
 * changing "线" to "路".
 */
package com.alnevex.xxtuincom.tool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusTool {

    /**
     * 站点名称处理，去掉括号内容及“站”，将“线”替换为“路”。
     * @param name
     * @return
     */
    public static String cleanStationName(String name){
        String stationName = name;
        // The lazy .+? removes each bracket pair on its own, so in "A(x)B(y)" the text between the
        // pairs survives. A "(" without a closing ")" is kept.
        Pattern pattern = Pattern.compile("\\(.+?\\)");
        Matcher matcher = pattern.matcher(stationName);
        if (matcher.find()){
            stationName = matcher.replaceAll("");
        }
        // "总站" is removed before "站", otherwise a stray "总" would remain. For example, "中心线总站(东)"
        // becomes "中心路".
        stationName = stationName.replace("线", "路").replace("总站", "").replace("站", "");
        return stationName;
    }
}
