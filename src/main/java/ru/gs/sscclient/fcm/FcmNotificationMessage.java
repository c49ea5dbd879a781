/*
 * Parses one cloud notification into fields that the getters only read back. The constructor reads
 * the JSON payload, keeping the type, system, user, date and the optional ids. It also splits the
 * displayed text into a title and a body.
 */
package ru.gs.sscclient.fcm;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents data received in a cloud notification message.
 */
public class FcmNotificationMessage {

	public static String TYPE_CREATE = "create";
	public static String TYPE_UPDATE = "update";
	public static String TYPE_DELETE = "delete";

	private final String mNotificationType;
	private final String mSystem;
	private final int mTaskId;
	private String mSubj, mDate, mStatus, mType, mPriority;
	private final String mNotificationTitle, mNotificationMessage;
	private final String mUser;
	private final int mChatId;
	private final int mSystemMessageCode;

	public FcmNotificationMessage(Context context, JSONObject object, String message) throws JSONException {

		// getString throws JSONException when aType, system, user or date is absent, so
		// construction fails for such payloads, while optInt gives 0 for a missing taskId, chatId
		// or systemMessageCode.
		mNotificationType = object.getString("aType");
		mSystem = object.getString("system");
		mTaskId = object.optInt("taskId");
		mUser = object.getString("user"); // For notifications from chat
		mChatId = object.optInt("chatId"); // For notifications from chat
		mSystemMessageCode = object.optInt("systemMessageCode"); // For system notifications
		mDate = object.getString("date");


		// Subject, status, iType and priority are read only for create notifications; for update
		// and delete these fields stay null.
		if (mNotificationType.equals(TYPE_CREATE)) {
			mSubj = object.getString("subj");
			mStatus = object.getString("status");
			mType = object.getString("iType");
			mPriority = object.getString("priority");
		}
		// Title and message text are separated by a line break "\n".
		if (message.contains("\n")) {
			int position = message.indexOf("\n");
			mNotificationTitle = message.substring(0, Math.max(position - 1, 0));
			// The body is everything after the first line break; for "Title\nBody" position is 5
			// and the body is "Body".
			mNotificationMessage = message.substring(position + 1);
		} else {
			mNotificationTitle = null;
			mNotificationMessage = message;
		}
	}

	public String getNotificationMessage() {
		return mNotificationMessage;
	}

	public String getNotificationTitle() {
		return mNotificationTitle;
	}
	public String getNotificationType() {
		return mNotificationType;
	}
	public String getSystem() {
		return mSystem;
	}
	public int getTaskId() {
		return mTaskId;
	}
	public String getSubj() {
		return mSubj;
	}
	public String getDate() {
		return mDate;
	}
	public String getStatus() {
		return mStatus;
	}

	public String getType() {
		return mType;
	}

	public String getPriority() {
		return mPriority;
	}

	public String getUser() {
		return mUser;
	}

	public int getChatId() {
		return mChatId;
	}

	public int getSystemMessageCode() {
		return mSystemMessageCode;
	}
}
