/*
 * Lets administrators obtain a shortened invite link and share it. A single state value drives
 * setUpUI. In the not-started state a button begins the request, and in progress that button is
 * disabled while the progress bar shows. When finished, the screen shows the link, the button
 * opens the share chooser and tapping the link copies it. An AsyncTask builds a JSON body from
 * account data, posts it through Rest and stores the url field of the reply; an error resets the
 * state and appears in a dialog.
 */
package ru.gs.sscclient.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.server.Rest;
import ru.gs.sscclient.R;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.MainNavigationFragment;
import ru.gs.sscclient.utils.BranchManager;

import timber.log.Timber;

/**
 * Отображает администраторам страницу для получения и распространения приглашения пользователям. Формирует текст для рассылки с полученной с
 * сервера короткой ссылкой для скачивания. Рассылка выполнена в системной манере, через Intent с соответсвующим action. Короткая ссылка генерится Branch
 */
public class InviteFragment extends MainNavigationFragment {

	private String mShortenedLink;
	private ProgressBar mProgressBar;
	private TextView mLinkTextView;
	private Button mInviteButton;
	private String mMapInformerType;
	@Inject AnalyticsHelper analyticsHelper;

	/**
	 * CURRENT_STATE holds one of these three values; as an int field it starts at 0, so a new
	 * fragment begins in the not-started state.
	 */
	private static final int DOWNLOADING_DID_NOT_STARTED = 0;
	private static final int DOWNLOADING_IN_PROCESS = 1;
	private static final int DOWNLOADING_FINISHED = 2;
	private int CURRENT_STATE;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps CURRENT_STATE, mShortenedLink and mMapInformerType across
		// configuration changes, so setUpUI in the next onCreateView restores the same screen, and
		// a running task still writes to this instance.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_invite, container, false);

		mProgressBar = (ProgressBar) view.findViewById(R.id.invite_progress_bar);
		mLinkTextView = (TextView) view.findViewById(R.id.invite_link);
		mInviteButton = (Button) view.findViewById(R.id.invite_button);

		setUpUI();

		analyticsHelper.sendScreenView("Invite", requireActivity());
		return view;
	}

	private void setCurrentState(int currentState) {
		this.CURRENT_STATE = currentState;
	}

	/**
	 * Настраивает интерфейс в зависимости от текущего состояния скачивания ссылки
	 */
	private void setUpUI() {
		switch (CURRENT_STATE) {
		case DOWNLOADING_DID_NOT_STARTED:
			mLinkTextView.setText(getString(R.string.in_this_place_will_be_the_link));
			mProgressBar.setVisibility(View.GONE);
			mInviteButton.setText(getString(R.string.get_link));
			mInviteButton.setEnabled(true);
			mInviteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The state is switched before the task starts, so the button is disabled at
					// once and cannot start a second request.
					setCurrentState(DOWNLOADING_IN_PROCESS);
					setUpUI();
					getShortenedLink();
				}
			});
			break;
		case DOWNLOADING_IN_PROCESS:
			mLinkTextView.setText(getString(R.string.link_forming));
			mProgressBar.setVisibility(View.VISIBLE);
			mInviteButton.setText(getString(R.string.get_link));
			mInviteButton.setEnabled(false);
			break;
		case DOWNLOADING_FINISHED:
			mLinkTextView.setText(mShortenedLink);
			mProgressBar.setVisibility(View.GONE);
			mInviteButton.setText(getString(R.string.invite));
			mInviteButton.setEnabled(true);
			mInviteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					inviteUsers();
				}
			});
			// The copy listener is set only in the finished state, so before that, tapping the
			// link text does nothing.
			mLinkTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					copyTextToClipboard();
				}
			});
			break;
		}
	}

	/** Получение сокращенной ссылки генерируется Branch.*/
	private class ShortenedLinkDownloader extends AsyncTask<Void, Void, Exception> {

		@Override
		protected void onPreExecute() {
			setCurrentState(DOWNLOADING_IN_PROCESS);
			setUpUI();
		}

		@Override
		protected Exception doInBackground(Void... voids) {
			try {
				// Any exception here, including the checks below, is returned rather than thrown,
				// so that onPostExecute can show it on the main thread.
				mMapInformerType = AppAccount.get().getMapInformerTypeForInvitesKey();
				if (mMapInformerType == null) throw new IllegalArgumentException(
						"Не удалось создать приглашение. Нет ключа mapinformer_type");

				Map<BranchManager.BranchData, String> branchData = BranchManager.getBranchData(mMapInformerType);
				String appPackage = branchData.get(BranchManager.BranchData.appPackage);
				String branchKey = branchData.get(BranchManager.BranchData.branchKey);
				// Only appPackage is checked; a missing value stops the request with the informer
				// type in the message.
				if (appPackage == null) throw new IllegalArgumentException(
						"Не удалось создать приглашение. mapinformer_type имеет значение = " + mMapInformerType);

				String backendKey = AppAccount.get().getServerUrl();

				// The body is an object with branch_key and a nested data object holding the
				// server URL as backend_key and as fallback, the department id and a store address
				// built from appPackage.
				JSONStringer data = new JSONStringer().object();
				data.key("branch_key").value(branchKey).key("data").object().key("backend_key").value(backendKey).key("dep_id").value(
						AppAccount.get().getDepartmentId()).key("$android_url").value(
						"https://play.google.com/store/apps/details?id=" + appPackage).key("$ios_url").value(
						"https://itunes.apple.com/us/app/idYOUR_APP_STORE_ID").key("$fallback_url").value(backendKey).endObject();
				data.endObject();

				// The endpoint host comes from the ssc.branch.url system property when it is set,
				// otherwise from the default shown, with /v1/url appended.
				JSONObject jsonObject = Rest.INSTANCE.requestPost(System.getProperty("ssc.branch.url", "https://api.branch.io") + "/v1/url", data);
				mShortenedLink = jsonObject.optString("url");
				if (mShortenedLink == null) throw new IllegalArgumentException(
						"Не удалось создать приглашение. Ответ не содержит короткой ссылки");
				Timber.d("url = " + mShortenedLink);
				return null;
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Exception e) {
			// The fragment may have been detached while the request ran; without this check
			// getString and the dialog would run with no activity.
			if (!isAdded()) return;
			if (e == null) {
				setCurrentState(DOWNLOADING_FINISHED);
			} else {
				setCurrentState(DOWNLOADING_DID_NOT_STARTED);
				ErrorDialog.show(getActivity(), e);
			}
			setUpUI();
		}
	}

	/** Копирование ссылки в буфер обмена, добавляет сообщение на Toast */
	private void copyTextToClipboard() {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", mShortenedLink));

		Toast.makeText(getActivity(), getString(R.string.link_copied), Toast.LENGTH_SHORT).show();
	}

	private String getTextForInvite() {
		// The invite template is chosen by mMapInformerType, so this relies on a finished download
		// having set it; the getFio value and the link fill the template in that order.
		return String.format(BranchManager.getInviteText(mMapInformerType), AppAccount.get().getFio(), mShortenedLink);
	}

	private void inviteUsers() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, getTextForInvite());
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.invite_via)));
	}

	private void getShortenedLink() {
		new ShortenedLinkDownloader().execute();
	}

	public String getTitle() {
		return getString(R.string.invite);
	}
}
