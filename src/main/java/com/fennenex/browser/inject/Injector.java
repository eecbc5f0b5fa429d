/*
 * Fills fields marked with InjectView by reflection. inject picks a path by the instance's kind
 * (Activity, support Fragment or View) and ignores anything else. Each path turns the annotation's
 * string into an id resource number through the package's resources, finds the view with
 * findViewById, casts it to the field's type and writes it into the field. The Activity and View
 * paths walk up superclasses, stopping before Object, while the Fragment path reads only the
 * fragment class's own declared fields. The convertStringTo helpers map a name plus a resource
 * type to an identifier.
 */
package com.fennenex.browser.inject;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

public final class Injector {

    public static final void inject(Object instance) {
        try {
            if (instance instanceof Activity) {
                injectViews(instance, (Activity) instance, instance.getClass());
            } else if (instance instanceof Fragment) {
                injectViews((Fragment) instance);
            } else if (instance instanceof View) {
                injectViews((View) instance);
            }
        } catch (IllegalAccessException e) {
            // Reflection access failures are rethrown unchecked, so callers need no checked
            // handling.
            throw new RuntimeException(e);
        }
    }

    private static void injectViews(View instance) throws IllegalAccessException {
        // The view's context must be an Activity, or this cast throws ClassCastException; the
        // activity is only used to resolve id names.
        injectViews(instance, (Activity)instance.getContext(), instance.getClass());
    }

    private static void injectViews(Fragment instance) throws IllegalAccessException {
        Activity activity = instance.getActivity();
        // The fragment must already have its view, because getView's result is dereferenced below.
        View fragView = instance.getView();
        for (Field field : instance.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(InjectView.class)) {
                Class<?> t = field.getType();
                String idName = field.getAnnotation(InjectView.class).value();
                int id = convertStringToIdResource(activity, idName);
                // Lookup is limited to the fragment's own view tree, not the whole activity.
                Object fieldValue = fragView.findViewById(id);
                field.setAccessible(true);
                // When no view matches, findViewById gives null and the field is set to null; a
                // view of another type makes the cast throw ClassCastException.
                field.set(instance, t.cast(fieldValue));
            }
        }
    }

    private static void injectViews(View instance, Activity activity, Class<?> clazz) throws IllegalAccessException {
        // Walk up the class hierarchy so inherited annotated fields are injected too
        do {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(InjectView.class)) {
                    Class<?> t = field.getType();
                    String idName = field.getAnnotation(InjectView.class).value();
                    int id = convertStringToIdResource(activity, idName);
                    // Searches the view's own subtree, so ids outside this view are not found.
                    Object fieldValue = instance.findViewById(id);
                    field.setAccessible(true);
                    field.set(instance, t.cast(fieldValue));
                }
            }
            // The do-while handles the most derived class first, so a direct subclass of Object
            // still gets its own fields before the loop stops.
            clazz = clazz.getSuperclass();
        } while (clazz != null && Object.class != clazz);
    }


    private static void injectViews(Object instance, Activity activity, Class<?> clazz) throws IllegalAccessException {
        // Walk up the class hierarchy so inherited annotated fields are injected too
        do {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(InjectView.class)) {
                    Class<?> t = field.getType();
                    String idName = field.getAnnotation(InjectView.class).value();
                    int id = convertStringToIdResource(activity, idName);
                    // The activity's findViewById is used, so the activity's content view must
                    // already be set.
                    Object fieldValue = activity.findViewById(id);
                    field.setAccessible(true);
                    field.set(instance, t.cast(fieldValue));
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null && Object.class != clazz);
    }

  public static int convertStringToLayoutResource(Context context, String layoutName) {
    // getIdentifier returns 0 when no resource of that name and type exists in the package.
    return context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
  }

  public static int convertStringToDrawableResource(Context context, String resourceName){
     return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
  }

  public static int convertStringToIdResource(Context context, String resourceName) {
      return context.getResources().getIdentifier(resourceName, "id", context.getPackageName());
  }

  public static int convertStringToStringResource(Context context, String resourceName){
      return context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
  }
}
