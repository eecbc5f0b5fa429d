/*
 * Base for the app's dialogs: it inflates the layout named by the subclass's ContentView
 * annotation, then, once the view exists, stores it and runs Injector.inject on the fragment. A
 * subclass that implements EventReceiver is registered on the Otto bus in onViewCreated and
 * unregistered in onDestroyView, so bus events reach it only while its view is alive.
 */
package com.fennenex.browser.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.Injector;

public class BaseDialogFragment extends DialogFragment {

	private View view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Without the annotation no view is inflated and null is returned, so onViewCreated never
		// runs for such a subclass.
		if (this.getClass().getAnnotation(ContentView.class) != null) {
			view = inflater.inflate(getLayoutResource(), container, false);
			return view;
		} else {
			return null;
		}
	}

	private int getLayoutResource() {
		if (this.getClass().isAnnotationPresent(ContentView.class)) {
			return Injector.convertStringToLayoutResource(getActivity(), this.getClass().getAnnotation(ContentView.class).value());
		} else {
			return -1;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (this instanceof EventReceiver) {
			OttoBus.getInstance().register((EventReceiver) this);
		}

		this.view = view;
		Injector.inject(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (this instanceof EventReceiver) {
			OttoBus.getInstance().unregister((EventReceiver) this);
		}

	}
}
