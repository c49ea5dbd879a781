/*
 * Shows either an error page passed in as HTML or a web page loaded from a URL, chosen by an
 * intent flag. In URL mode the back key and the up button walk the page history before closing the
 * screen, a progress bar is shown until the first page finishes, and main-frame HTTP errors, SSL
 * errors and client certificate requests each show a single error dialog whose OK button also goes
 * back.
 */
package ru.gs.rest.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.gs.rest.R;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Класс для открытия ошибок в приложении  
     */
    public static final String IS_ERROR_KEY = "IS_ERROR_KEY";
    public static final String DATA_KEY = "data";
    WebView webView;
    ProgressBar progressBar;
    /**
     * Kept so showError can dismiss a dialog still on screen before showing a new one.
     */
    private AlertDialog alertDialog;

    /**
     * Builds the intent read in onCreate: isError selects the mode, and data is the HTML or the
     * URL. FLAG_ACTIVITY_NEW_TASK lets it be started from a context that is not an activity.
     */
    public static Intent getIntent(Context context, boolean isError, String data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IS_ERROR_KEY, isError);
        intent.putExtra(DATA_KEY, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        getSupportActionBar().setTitle(null);

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        boolean isError = getIntent().getBooleanExtra(IS_ERROR_KEY, false);
        String data = getIntent().getStringExtra(DATA_KEY);

        // Error mode renders data as UTF-8 HTML with a fixed base URL and sets no client, key
        // listener or progress bar.
        if (isError) {
            getSupportActionBar().setSubtitle(getResources().getString(R.string.server_exception));
            webView.loadDataWithBaseURL("x-data://base", data, "text/html",
                    "UTF-8", null);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(data);
            webView.getSettings().setJavaScriptEnabled(true);
            // Consumes the back key release only while there is history to go back to; otherwise
            // returns false so the activity handles the key.
            webView.setOnKeyListener((v, keyCode, event) -> {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the bar on the first finished page; later pages leave it hidden.
                    if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    // Each of these callbacks calls its default first and then shows the error
                    // dialog. onReceivedHttpError also fires for subresources, so it shows the
                    // dialog only for the main frame.
                    super.onReceivedHttpError(view, request, errorResponse);
                    if (request.isForMainFrame()) showError();
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The default handler cancels the load, so the page is not shown past the SSL
                    // error.
                    super.onReceivedSslError(view, handler, error);
                    showError();
                }

                @Override
                public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                    // The default handler cancels the request, so the dialog follows every client
                    // certificate request.
                    super.onReceivedClientCertRequest(view, request);
                    showError();
                }
            });
        }
    }

    /**
     * Диалог ошибки сети
     */
    private void showError() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new MaterialAlertDialogBuilder(this).setMessage(R.string.server_exception).setPositiveButton(android.R.string.ok,
                (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressed();
                }).create();
        alertDialog.show();
    }

    /**
     * Goes back one page while history exists, and only then closes with RESULT_OK. The back key,
     * the up button and the dialog's OK button all lead here.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate acts like back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
