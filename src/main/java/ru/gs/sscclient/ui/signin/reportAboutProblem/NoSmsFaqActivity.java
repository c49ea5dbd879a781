/*
 * Shows help to a user who got no SMS code: the screen names the phone number, offers a call to
 * the support phone and has a button that requests a new code. Callers build the launch intent
 * with getIntent, which stores the phone and server URL under keys that onCreate and sentCodeAgain
 * read back. A code request shows progress, passes the phone and server URL to
 * TimeLogManager.sendPhoneToServer, then asks PhoneAuthProvider to verify the number. Either
 * success path returns RESULT_CODE_WAS_SENT and closes the screen, while a failure shows an error
 * dialog and leaves the screen open for another try.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.ui.base.SscClientActivity;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment;

public final class NoSmsFaqActivity extends SscClientActivity {

    private static final String PHONE_KEY = "PHONE_KEY";

    private ProgressBar progress;
    private Button sentCodeButton;
    /**
     * Read once in onCreate and reused for every code request.
     */
    private String serverUrl;

    /**
     * The extra keys here must match the ones read in onCreate and sentCodeAgain; an extra that is
     * missing reads back as null.
     */
    public static Intent getIntent(String phone, Context context, String serverUrl) {
        Intent i = new Intent(context, NoSmsFaqActivity.class);
        i.putExtra(PHONE_KEY, phone);
        i.putExtra("SERVER_URL", serverUrl);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets, as the isTablet resource says, may rotate.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        serverUrl = getIntent().getStringExtra("SERVER_URL");
        setContentView(R.layout.activity_no_sqs_faq);
        TextView topText = findViewById(R.id.top_text);
        topText.setText(
                getString(
                        R.string.no_sms_faq_top_text,
                        getIntent().getStringExtra(PHONE_KEY)
                )
        );
        View makeCall = findViewById(R.id.make_call);
        makeCall.setOnClickListener(v -> MyApp.getInstance().makeCall(getString(R.string.company_support_phone)));
        sentCodeButton = findViewById(R.id.next_step);
        sentCodeButton.setOnClickListener(v -> sentCodeAgain());
        progress = findViewById(R.id.progress_bar);
    }

    private void sentCodeAgain() {
        // Progress goes on before the request, so the button cannot start a second request while
        // this one is pending.
        showProgress(true);
        TimeLogManager.sendPhoneToServer(getIntent().getStringExtra(PHONE_KEY), serverUrl);
        // The 60-second value is the timeout given to the verification request, and the activity
        // is passed as the host for the callbacks below.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                getIntent().getStringExtra(PHONE_KEY),
                60L,
                TimeUnit.SECONDS,
                this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                        showProgress(false);
                        // Both success paths return RESULT_CODE_WAS_SENT, so the caller tells them apart
                        // by which extra is present: CREDENTIAL_KEY or VERIFICATION_ID_KEY.
                        setResult(PhoneConfirmingFragment.RESULT_CODE_WAS_SENT, new Intent().putExtra("CREDENTIAL_KEY", phoneAuthCredential));
                        finish();
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        showProgress(false);
                        // The two specific subclasses are tested before the catch-all so that
                        // invalid credentials and network errors get their own messages. A null
                        // exception still gets a generic dialog, with an IllegalStateException
                        // built from the same text.
                        if (e != null) {
                            if (e instanceof FirebaseAuthInvalidCredentialsException)
                                ErrorDialog.show(NoSmsFaqActivity.this, getString(R.string.wrong_code_from_sms), e);
                            else if (e instanceof FirebaseNetworkException)
                                ErrorDialog.show(NoSmsFaqActivity.this, getString(R.string.exception_bad_connection), e);
                            else
                                ErrorDialog.show(NoSmsFaqActivity.this, e.getLocalizedMessage(), e);
                        } else {
                            ErrorDialog.show(NoSmsFaqActivity.this, getString(R.string.error_occurred_try_again), new IllegalStateException(getString(R.string.error_occurred_try_again)));
                        }
                    }

                    @Override
                    public void onCodeSent(String verId, PhoneAuthProvider.ForceResendingToken token) {
                        showProgress(false);
                        setResult(PhoneConfirmingFragment.RESULT_CODE_WAS_SENT, new Intent().putExtra("VERIFICATION_ID_KEY", verId));
                        finish();
                    }
                }
        );
    }

    private void showProgress(boolean show) {
        // The text is made transparent rather than the button hidden, so the layout keeps its size
        // while the spinner shows; clicks stay off until a callback calls this method with false.
        if (show) {
            sentCodeButton.setTextColor(Color.TRANSPARENT);
            sentCodeButton.setClickable(false);
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.INVISIBLE);
            sentCodeButton.setClickable(true);
            sentCodeButton.setTextColor(Color.WHITE);
        }
    }

}
