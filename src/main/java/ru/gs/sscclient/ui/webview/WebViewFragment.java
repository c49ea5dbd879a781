/*
 * Shows a web page inside the fragment, taking its title and URL from the arguments. When none are
 * given, it falls back to the organization's about page built from the current account.
 * onViewCreated loads the page, wires the back key to page history and toggles the progress bar
 * through a WebViewClient. onActivityCreated then sends downloads to an external viewer. mWebView
 * is assigned in onViewCreated and read by the listeners and by onActivityCreated, so that method
 * relies on running afterwards.
 */
package ru.gs.sscclient.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.MainNavigationFragment;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class WebViewFragment extends MainNavigationFragment {
    public static String TAG = "WebViewFragment";
    /**
     * LABEL and URL_TEMPLATE are argument keys: LABEL holds the toolbar title, and URL_TEMPLATE
     * holds the complete page URL, used as is.
     */
    public static String LABEL = "LABEL";
    public static String URL_TEMPLATE = "URL_TEMPLATE";


    private ProgressBar mProgressBar;
    private WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressBar = view.findViewById(R.id.prgb);
        Toolbar toolbar = view.findViewById(R.id.toolbar);

        // Missing arguments are treated as an empty bundle, so both keys read as null and the
        // defaults below apply.
        Bundle arg = getArguments() == null ? Bundle.EMPTY : getArguments();

        String label = arg.getString(LABEL);
        String url = arg.getString(URL_TEMPLATE);

        // With no assigned organization the id becomes 0, and the default URL still points at
        // /organizations/0/about.html.
        long organizationId = AppAccount.get().getAssignedOrganization() != null
                ? AppAccount.get().getAssignedOrganization().getId() : 0;
        String serverUrl = AppAccount.get().getServerUrl();
        String token = AppAccount.get().getToken();

        if (url == null) {
            // For example, server S, organization 42 and token abc give
            // S/organizations/42/about.html?token=abc. A null serverUrl or token is concatenated
            // as the text "null".
            url = serverUrl + "/organizations/" + organizationId + "/about.html?token=" + token;
        }

        if (label == null) {
            label = getString(R.string.information);
        }

        // The access token must not end up in the logs
        String loggedUrl = token == null || token.isEmpty() ? url : url.replace(token, "***");

        Timber.d("loading web page with url----> " + loggedUrl);

        toolbar.setTitle(label);

        mWebView = view.findViewById(R.id.assigned_wv);

        mWebView.loadUrl(url);

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one back press steps back one page. Without
                // history, returning false leaves the back press to the host.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);

        FileLog.d(TAG + " " + loggedUrl);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar shown in onPageStarted is hidden when each page finishes. The
                // web view is made visible at the same point.
                mProgressBar.setVisibility(View.GONE);

                mWebView.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Each download passes its URL to an app that handles ACTION_VIEW. If none is installed,
        // the exception is logged to the file log and nothing else happens.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                FileLog.e(e);
            }

        });
    }


}
