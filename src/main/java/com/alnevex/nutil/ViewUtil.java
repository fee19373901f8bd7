/*
 * Reflection helpers for views: dipToPx converts dp with TypedValue, and injectViews calls
 * setContentView with the @ContentView value on the view target, then fills each @ViewControl
 * field of the params target with the matching findViewById result.
 */
package com.alnevex.nutil;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.alnevex.nutil.activity.annotaction.ContentView;
import com.alnevex.nutil.activity.annotaction.ViewControl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtil {
    public static float dipToPx(Context context, float dpValue) {
        // Unlike DensityUtil, the float is not rounded: 3 dp at density 1.5 returns 4.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, AppUtil.getDisplayMetrics(context));
    }

    public static void injectViews(Object viewTarget, Object paramsTarget) {
        // viewTarget is used here before the null check below, so it must not be null.
        ContentView onclass = viewTarget.getClass().getAnnotation(ContentView.class);
        if (onclass != null) {
            try {
                // Any public setContentView(int), inherited included, is found; any failure is
                // printed and skipped.
                Method setView = viewTarget.getClass().getMethod("setContentView", new Class[]{Integer.TYPE});
                setView.invoke(viewTarget, new Object[]{onclass.value()});
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        if (null != paramsTarget && null != viewTarget) {
            // Only fields declared on paramsTarget's own class are filled, not those of
            // superclasses.
            Field[] declaredFields = paramsTarget.getClass().getDeclaredFields();
            for (int index = 0; index < declaredFields.length; ++index) {
                ViewControl view = declaredFields[index].getAnnotation(ViewControl.class);
                if (view != null) {
                    try {
                        // Each failure is printed and the loop moves on to the next field.
                        Method method = viewTarget.getClass().getMethod("findViewById", new Class[]{Integer.TYPE});
                        View itemView = (View) method.invoke(viewTarget, new Object[]{view.value()});
                        declaredFields[index].setAccessible(true);
                        // A null lookup result is stored as is; a field type mismatch ends in a
                        // printed IllegalArgumentException.
                        declaredFields[index].set(paramsTarget, itemView);
                    } catch (IllegalAccessException exclude) {
                        exclude.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
