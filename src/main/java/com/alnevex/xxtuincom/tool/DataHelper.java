/*
 * Stores values in one shared SharedPreferences file named "config": Java-serialized objects as
 * Base64 strings, plus an int "mode_local" that picks which of three channel lists is current.
 * Each method opens the preferences lazily from the Context it is given, then reuses that handle.
 * saveLocalChannels writes the mode and the list for that mode, and loadLocalChannels reads the
 * mode back to choose which list key to load.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alnevex.xxtuincom.data.resultData.GetModuleResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class DataHelper {

    /**
     * Opened from the first Context passed to any method and reused afterward; every key here
     * lives in the same "config" file.
     */
    private static SharedPreferences preferences;

    private DataHelper() {
        throw new IllegalStateException("you can't instantiate me!");
    }


    /**
     * Serializes the object with ObjectOutputStream and stores the Base64 text under key. It
     * returns true once apply() has queued the write; apply() writes to disk asynchronously. Any
     * exception, such as a value that cannot be serialized, is printed and gives false.
     */
    public static <T> boolean saveObject(Context context, String key, T object) {
        boolean isSuccess = false;
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        ObjectOutputStream objectOutputStream = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            objectOutputStream = new ObjectOutputStream(bos);
            objectOutputStream.writeObject(object);
            String orderBase64 = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            preferences.edit().putString(key, orderBase64).apply();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Returns null when the key is absent or when decoding or deserializing fails.
     */
    public static <T> T loadObject(Context context, String key) {
        T result = null;
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        String tmp = preferences.getString(key, null);
        if (tmp != null) {
            byte[] base64 = Base64.decode(tmp.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream objectInputStream;
            try {
                objectInputStream = new ObjectInputStream(bais);
                // The cast to T is unchecked, so a stored object of another type fails with
                // ClassCastException at the caller's assignment, not here.
                result = (T) objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void saveLocalMode(Context context, int mode) {
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        preferences.edit().putInt("mode_local", mode).apply();

    }

    /**
     * Always stores the mode, but only modes 100, 101 and 102 also save the list, under the
     * passenger, driver and tourist keys; for any other mode the list is dropped.
     */
    public static <T> void saveLocalChannels(Context context, int localFrameMode, List<T> list) {
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        preferences.edit().putInt("mode_local", localFrameMode).apply();

        switch (localFrameMode) {
            case 100:
                saveObject(context, "chanel_local_passger", list);
                break;
            case 101:
                saveObject(context, "chanel_local_driver", list);
                break;
            case 102:
                saveObject(context, "chanel_local_tourist", list);
                break;
        }
    }

    /**
     * Returns -1 when no mode has been saved yet.
     */
    public static int getLocalMode(Context context) {
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return preferences.getInt("mode_local", -1);
    }

    /**
     * Mode 101 loads the driver list and 102 the tourist list; any other value, including 100 and
     * the unset -1, falls back to the passenger list.
     */
    public static List<GetModuleResult> loadLocalChannels(Context context) {
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        int localMode = getLocalMode(context);
        List<GetModuleResult> channels;
        if (localMode == 101)
            channels = loadObject(context, "chanel_local_driver");
        else if (localMode == 102)
            channels = loadObject(context, "chanel_local_tourist");
        else
            channels = loadObject(context, "chanel_local_passger");
        return channels;
    }
}
