package com.alnevex.xxtuincom;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Maps a layout to its binding class, as the data-binding compiler names it: layout
 * "activity_base" is bound by ActivityBaseBinding in the app's or the library's databinding
 * package; an abstract binding is made by its Impl class for the root's tag ("layout-v21/" picks
 * the V21Impl). The binding's own factory checks the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] PACKAGES = {"com.alnevex.xxtuincom.databinding.", "com.alnevex.until.databinding."};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        try {
            Class<?> binding = findClass(name.toString());
            if (Modifier.isAbstract(binding.getModifiers())) {
                binding = Class.forName(binding.getName() + (((String) tag).startsWith("layout-v21/") ? "V21Impl" : "Impl"));
            }
            for (Method factory : binding.getDeclaredMethods()) {
                Class<?>[] parameters = factory.getParameterTypes();
                if (Modifier.isStatic(factory.getModifiers()) && factory.getReturnType() == binding && parameters.length == 2
                        && parameters[0] == View.class && parameters[1] == DataBindingComponent.class) {
                    return (ViewDataBinding) factory.invoke(null, view, bindingComponent);
                }
            }
            Constructor<?> constructor = binding.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + name, e);
        }
    }

    private static Class<?> findClass(String simpleName) throws ClassNotFoundException {
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + simpleName);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(simpleName);
    }
}
