/*
 * Shows the operator's saved geometries in a list and lets the operator create or edit them on a
 * map screen. onCreateView wires an empty adapter into the list and starts GeometriesLoader on a
 * background thread. The loader receives this fragment as its callback and calls setVisibleList to
 * swap the progress frame and the list. A result from GoogleMapActivity updates the adapter at
 * once when it refers to a shown item, and is then handed to GeometryEditor on another thread
 * together with the adapter.
 */
package ru.gs.sscclient.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.gs.sscclient.Elements;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.googlemap.GeometriesAdapter;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.mngrs.task.GeometriesLoader;
import ru.gs.sscclient.mngrs.task.GeometryEditor;
import ru.gs.sscclient.mymodels.geometry.GeometryModifier;
import ru.gs.sscclient.ui.MainNavigationFragment;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Фрагмент отображает сохраненные оператором геометрические объекты. Добавляет FAB для добавления новых.
 */
public class GeometriesFragment extends MainNavigationFragment implements GeometriesLoader.AfterLoadingInterface {
	private ListView list;
	private GeometriesAdapter adapter;
	private FrameLayout bar;
	private RelativeLayout listContainer;

	@Inject AnalyticsHelper analyticsHelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FileLog.i("GeometriesFragment#onCreateView: with bundle = " + savedInstanceState);
		analyticsHelper.sendScreenView("Saved Geometries", requireActivity());
		View rootView = inflater.inflate(R.layout.geometries_view, container, false);

		// The floating button opens the map screen with the enabled flag and no position or id
		// extras; onActivityResult filters on the request code used here.
		rootView.findViewById(R.id.create_floating_bt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), GoogleMapActivity.class);
				intent.putExtra("enabled", true);
				startActivityForResult(intent, Elements.GOOGLE_MAP_ACTIVITY_RES_CODE);
			}
		});

		listContainer = (RelativeLayout) rootView.findViewById(R.id.list_container);
		bar = (FrameLayout) rootView.findViewById(android.R.id.progress);
		adapter = new GeometriesAdapter(getActivity(), this, new ArrayList<MonoGeom>());
		list = (ListView) rootView.findViewById(R.id.list);
		list.setAdapter(adapter);

		// ListView shows this empty view whenever the adapter holds no items.
		list.setEmptyView(rootView.findViewById(R.id.empty_list_item));
		new Thread(new GeometriesLoader(this, adapter)).start();

		return rootView;
	}

	/** Получим полученный с карты объект и, если он новый добавим в БД и на экран, если изменения скорректируем в БД и интерфейсе. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && requestCode == Elements.GOOGLE_MAP_ACTIVITY_RES_CODE) {
			String json = data.getStringExtra("GeoJSONObject");
			int position = data.getIntExtra("position", -1);
			Long id = data.getLongExtra("id", -1);
			boolean newGeom = true;
			// Missing extras default to -1, so position -1 marks a new geometry, and only an index
			// inside the current items counts as an edit; for example, position 2 with 5 items
			// replaces the third item's geometry in place.
			if (position > -1 && position < adapter.getItems().size()) {
				newGeom = false;
				adapter.getItems().get(position).setGeometry(GeometryModifier.parseGeometry(json));
				adapter.notifyDataSetChanged();
			}
			new Thread(new GeometryEditor(id, GeometryModifier.parseGeometry(json), adapter, newGeom)).start();
		}
	}

	@Override
	public void setVisibleList(boolean visible) {
		if (visible) {
			bar.setVisibility(View.GONE);
			listContainer.setVisibility(View.VISIBLE);
		} else {
			bar.setVisibility(View.VISIBLE);
			listContainer.setVisibility(View.GONE);
		}
	}
}
